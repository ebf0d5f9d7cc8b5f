/*
 * Holds one message as a serializable bean: body, title, kind, publisher details, and read and
 * pinned state, all read and written through getters and setters. The publish and read dates are
 * kept as plain strings, while UpdateTime is a Date that fastjson formats as yyyy-MM-dd HH:mm:ss.
 * The read flag is stored as an int but exposed as a boolean, with one setter for each form.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

public class MessageEntity implements Serializable {
    //Id主键
    //Body正文
    //IsTop是否置顶
    //KindName类型名称
    //Kind类型
    //PublisherName发布者名称
    //PublishDate发布日期
    //Header标题
    //IsReaded是否已读
    private String     Body;
    private String     Header;
    private int        Id;
    /**
     * Kept as an int, but only the value 1 counts as read in getIsReaded, so 0, 2 and -1 all read
     * back as false.
     */
    private int        IsReaded;
    /**
     * Unlike IsReaded, the getter returns this int as stored, with no conversion to a boolean.
     */
    private int        IsTop;
    private int        Kind;
    private String     KindName;
    private String     MessageSendId;
    /**
     * PublishDate and ReadDate are plain strings copied in and out unchanged; nothing here parses
     * them or checks their format.
     */
    private String     PublishDate;
    private String     PublishDept;
    private String     PublishUser;
    /**
     * Holds a UserEntity reference that the getter returns as is. PublisherName is a separate
     * string, not derived from it.
     */
    private UserEntity Publisher;
    private String     PublisherName;
    private String     ReadDate;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date       UpdateTime;
    private String     UpdateUser;

    public String getBody(){
        return Body;
    }

    public String getHeader(){
        return Header;
    }

    public int getId(){
        return Id;
    }

    /**
     * Returns true only for a stored 1: after setIsReaded(2) this gives false, and the int value 2
     * is still stored until a setter overwrites it.
     */
    public boolean getIsReaded(){
        return IsReaded==1;
    }

    public int getIsTop(){
        return IsTop;
    }

    public int getKind(){
        return Kind;
    }

    public String getKindName(){
        return KindName;
    }

    public String getMessageSendId(){
        return MessageSendId;
    }

    public String getPublishDate(){
        return PublishDate;
    }

    public String getPublishDept(){
        return PublishDept;
    }

    public String getPublishUser(){
        return PublishUser;
    }

    public UserEntity getPublisher(){
        return Publisher;
    }

    public String getPublisherName(){
        return PublisherName;
    }

    public String getReadDate(){
        return ReadDate;
    }

    public Date getUpdateTime(){
        return UpdateTime;
    }

    public String getUpdateUser(){
        return UpdateUser;
    }

    public void setBody(String body){
        Body = body;
    }

    public void setHeader(String header){
        Header = header;
    }

    public void setId(int id){
        Id = id;
    }

    /**
     * Stores any int unchanged, including values other than 0 and 1.
     */
    public void setIsReaded(int isReaded){
        IsReaded = isReaded;
    }

    public void setIsTop(int isTop){
        IsTop = isTop;
    }

    public void setKind(int kind){
        Kind = kind;
    }

    public void setKindName(String kindName){
        KindName = kindName;
    }

    public void setMessageSendId(String messageSendId){
        MessageSendId = messageSendId;
    }

    public void setPublishDate(String publishDate){
        PublishDate = publishDate;
    }

    public void setPublishDept(String publishDept){
        PublishDept = publishDept;
    }

    public void setPublishUser(String publishUser){
        PublishUser = publishUser;
    }

    public void setPublisher(UserEntity publisher){
        Publisher = publisher;
    }

    public void setPublisherName(String publisherName){
        PublisherName = publisherName;
    }

    public void setReadDate(String readDate){
        ReadDate = readDate;
    }

    public void setUpdateTime(Date updateTime){
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser){
        UpdateUser = updateUser;
    }
    /**
     * Boolean overload of the int setter above: true stores 1 and false stores 0, so a value set
     * this way always reads back the same through getIsReaded.
     */
    public void setIsReaded(boolean isReaded){
        IsReaded = isReaded?1:0;
    }
}
