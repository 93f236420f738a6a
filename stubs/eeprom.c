/* Stand-in for the board's I2C bus and its EEPROM at 0x50, whose memory is target/eeprom. */
#include <fcntl.h>
#include <stdarg.h>
#include <unistd.h>
#include <linux/i2c-dev.h>

int __real_open(const char *path, int flags, ...);
ssize_t __real_write(int fd, const void *buf, size_t n);

int __wrap_open(const char *path, int flags, ...)
{
    return __real_open("target/eeprom", O_RDWR | O_CREAT, 0644);
}

int __wrap_ioctl(int fd, unsigned long request, ...)
{
    va_list args;
    va_start(args, request);
    int address = va_arg(args, int);
    va_end(args);
    return request == I2C_SLAVE && address == 0x50 ? 0 : -1;
}

/* Bytes 0 and 1 set the address; the rest are stored there. */
ssize_t __wrap_write(int fd, const unsigned char *buf, size_t n)
{
    if (lseek(fd, buf[0] << 8 | buf[1], SEEK_SET) < 0)
        return -1;
    return __real_write(fd, buf + 2, n - 2) + 2;
}
