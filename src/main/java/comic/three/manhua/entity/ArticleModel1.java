/*
 * Serializable so that a name, url and image can travel in an Intent extra to a detail screen.
 */
package comic.three.manhua.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {
    public String name;
    public String url;
    public String img;

    public ArticleModel1(String name, String url, String img) {
        this.name = name;
        this.url = url;
        this.img = img;
    }
}
