/*
 * Pairs a picture-selector LocalMedia with a boolean that marks whether it is a supplement; the
 * flag is false until setIsSupplement(true) is called.
 */
package online.pelviro.qxt2.common_base.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class PhotoMedia {
    // 是否补充
    private boolean IsSupplement;
    private LocalMedia localMedia;

    public boolean getIsSupplement(){
        return IsSupplement;
    }
    public LocalMedia getLocalMedia(){
        return localMedia;
    }

    public void setIsSupplement(boolean isSupplement){
        IsSupplement = isSupplement;
    }
    public void setLocalMedia(LocalMedia localMedia){
        this.localMedia = localMedia;
    }
}
