/*
 * Lets the user type a name, stores it with a string array of two "0" entries followed by one
 * entry per character, and passes both to the native write call. The read button passes the same
 * stored name and array to the native read call and shows the string it returns.
 */
package com.example.i2c;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class I2C extends FragmentActivity   {

    EditText etWrite,etRead;
    Button bWrite, bRead;

    /**
     * Its name and bufferValues are static, so both click handlers share them through this one
     * instance.
     */
    JNIstringArray jniObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i2_c);

        etWrite = (EditText)findViewById(R.id.setname);
        etRead  = (EditText)findViewById(R.id.getname);

        bWrite =  (Button)findViewById(R.id.set);
        bRead =  (Button)findViewById(R.id.get);

        // Creating the object runs JNIstringArray's static block, which loads the native library
        // before either button can call into it.
        jniObject = new JNIstringArray();

        bWrite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Appending an empty string turns the Editable into a String; an empty field gives
                // an empty name, so the buffer holds only the two zeros.
                jniObject.name = etWrite.getText()+"";

                System.out.println("You entered "+" "+jniObject.name);



                // Two leading zeros and one slot per character: "ab" gives {"0","0","a","b"}.
                jniObject.bufferValues = new String[jniObject.name.length()+2];

                // The first two slots are zero, followed by one character per slot
                int nBufferpos = 0;
                jniObject.bufferValues[0] = "0";
                jniObject.bufferValues[1] = "0";
                nBufferpos = 2;
                for(int y=0; y<jniObject.name.length(); y++){
                    jniObject.bufferValues[nBufferpos++] = jniObject.name.charAt(y)+"";
                }
                // The length passed is the name's character count, two less than the buffer size;
                // the int result is only printed.
                int retvalue = jniObject.writeNameJNI(jniObject.name,jniObject.name.length(),jniObject.bufferValues);

                System.out.println("The class executed successfully with return value "+retvalue);

            }});


        bRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the name and buffer from the last write; before any write, name is null
                // and nothing is read.
                String retvalue = jniObject.readNameJNI(jniObject.name, jniObject.name == null ? 0 : jniObject.name.length(), jniObject.bufferValues);


                System.out.println("The class executed successfully with name"+retvalue);

                etRead.setText(retvalue);
            }
        });
    }
}
