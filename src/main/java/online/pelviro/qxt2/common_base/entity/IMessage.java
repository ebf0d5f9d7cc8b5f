/*
 * Wraps a Header and Body string pair and turns it into a framed message, either as bytes or as
 * text.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import online.pelviro.qxt2.common_base.utils.ByteUtils;

public class IMessage {
    @JSONField(name = "Header",ordinal = 0)
    public String Header;
    @JSONField(name = "Body",ordinal = 1)
    public String Body;

    public byte[] generateMessage() {

    	ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Header is serialized before Body, following the ordinals. getBytes uses the platform
        // default charset, and the length prefix counts these bytes.
        byte[] byteBody1 = JSON.toJSONString(this).getBytes();
        byte[] byteBody2=ByteUtils.intToBytes(byteBody1.length);
        try {
            buf.write(0x0A);
            buf.write(byteBody2);
            buf.write(byteBody1);
            buf.write(0x0D);
        }catch (IOException e){
            e.printStackTrace();
        }
        return buf.toByteArray();
    }
 
    public String generateMessages() {
        
        String json = JSON.toJSONString(this);
        // Here the length is the String's char count, not its byte count, so a character that
        // needs several bytes makes the two methods give different numbers.
        int length = json.length();
        StringBuilder buf = new StringBuilder();
        buf.append("\n");
        buf.append(length);
        buf.append(json);
        buf.append("\r");
        return buf.toString();


    }
}
