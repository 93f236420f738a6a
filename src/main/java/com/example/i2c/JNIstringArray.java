/*
 * Declares a native write and a native read backed by the I2Clib library, and keeps the name and
 * buffer in static fields shared by every instance.
 */
package com.example.i2c;

public class JNIstringArray {

    public native int writeNameJNI(String name,int nlength,String[] nBuffer);
    public native String readNameJNI(String  name,int nlength,String[] nBuffer);

    static{
        System.loadLibrary("I2Clib");
    }

    public static String name;
    public static String[] bufferValues = {"0","0"};
}
