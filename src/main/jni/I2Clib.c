#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c-dev.h>

/* Opens the EEPROM at 0x50; puts nBuffer's first n slots in buf, address bytes as numbers. */
static int open_eeprom(JNIEnv *env, jobjectArray nBuffer, int n, char *buf)
{
    for (int i = 0; i < n; i++) {
        jstring slot = (*env)->GetObjectArrayElement(env, nBuffer, i);
        const char *c = (*env)->GetStringUTFChars(env, slot, 0);
        buf[i] = i < 2 ? atoi(c) : c[0];
        (*env)->ReleaseStringUTFChars(env, slot, c);
    }
    int fd = open("/dev/i2c-1", O_RDWR);
    if (fd >= 0 && ioctl(fd, I2C_SLAVE, 0x50) < 0) {
        close(fd);
        return -1;
    }
    return fd;
}

JNIEXPORT jint JNICALL Java_com_example_i2c_JNIstringArray_writeNameJNI(JNIEnv *env, jobject obj, jstring name, jint nlength, jobjectArray nBuffer)
{
    char buf[nlength + 2];
    int fd = open_eeprom(env, nBuffer, nlength + 2, buf);
    int written = write(fd, buf, nlength + 2);
    close(fd);
    return written;
}

JNIEXPORT jstring JNICALL Java_com_example_i2c_JNIstringArray_readNameJNI(JNIEnv *env, jobject obj, jstring name, jint nlength, jobjectArray nBuffer)
{
    char buf[nlength + 2];
    int fd = open_eeprom(env, nBuffer, 2, buf);
    if (write(fd, buf, 2) != 2 || read(fd, buf, nlength) != nlength)
        nlength = 0;
    buf[nlength] = 0;
    close(fd);
    return (*env)->NewStringUTF(env, buf);
}
