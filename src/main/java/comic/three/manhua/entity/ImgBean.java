/*
 * Serializable LitePal model that pairs a source URL and a small URL with a list of SingleImg
 * entries. AssetJsonLoader builds lists of it from JSON through Gson.
 */
package comic.three.manhua.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ImgBean extends LitePalSupport implements Serializable {
    public String sourceUrl;
    public String smallUrl;
    public List<SingleImg> imgList;

    public ImgBean(String sourceUrl, String smallUrl, List<SingleImg> imgList) {
        this.sourceUrl = sourceUrl;
        this.smallUrl = smallUrl;
        this.imgList = imgList;
    }

}
