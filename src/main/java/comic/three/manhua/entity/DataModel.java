/*
 * Serializable LitePal model of a listed item: id, image URL, title, content, type, miaoshu and
 * count, each with a plain getter and setter. DatabaseHelper.queryAllManhua fills every field from
 * rows of the bundled manhua table. The static getData and getDian instead build fixed in-memory
 * lists that set only image, title and content, leaving id at 0 and the other fields null.
 */
package comic.three.manhua.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * Copied from the table's id column by DatabaseHelper. It stays 0 for items built by getData
     * or getDian.
     */
    private int id;
    private String img;
    private String content;
    private String title;
    private String type;
    private String miaoshu;
    /**
     * Read from the count column with getString, so it holds text. Callers that need a number must
     * parse it and handle null for items built in code.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    /**
     * Used by both static builders and DatabaseHelper, which fill the fields through setters
     * afterwards.
     */
    public DataModel() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a new list of four hard-coded entries on every call, so a caller can change its copy
     * without affecting later calls. Only img, title and content are set, with content holding a
     * page link. Type, miaoshu and count stay null, so any screen showing those fields must cope
     * with null.
     */
    public static List<DataModel> getData() {
        DataModel model1 = new DataModel();
        model1.setImg("https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg");
        model1.setTitle("逆天奇案");
        model1.setContent("https://939394.xyz/vod/21767.html");

        DataModel model2 = new DataModel();
        model2.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg");
        model2.setTitle("星空下的仁医");
        model2.setContent("https://939394.xyz/vod/22001.html");

        DataModel model3 = new DataModel();
        model3.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg");
        model3.setTitle("换命真相");
        model3.setContent("https://939394.xyz/vod/22002.html");

        DataModel model4 = new DataModel();
        model4.setImg("https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg");
        model4.setTitle("护花危情");
        model4.setContent("https://939394.xyz/vod/13164.html");

        // Insertion order fixes the order callers see, model1 through model4. An ArrayList is
        // returned, so callers may add or remove items.
        List<DataModel> models = new ArrayList<>();
        models.add(model1);
        models.add(model2);
        models.add(model3);
        models.add(model4);
        return models;

    }

    /**
     * Follows the same pattern as getData with nine entries, again setting only img, title and
     * content. The first title starts with a space that is kept as written, which matters if
     * titles are compared, trimmed or sorted.
     */
    public static List<DataModel> getDian() {
        DataModel model1 = new DataModel();
        model1.setImg("https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg");
        model1.setTitle(" 驹哥传/濠江风云");
        model1.setContent("https://939394.xyz/vod/8854.html");

        DataModel model2 = new DataModel();
        model2.setImg("https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg");
        model2.setTitle("黑金");
        model2.setContent("https://939394.xyz/vod/3919.html");

        DataModel model3 = new DataModel();
        model3.setImg("https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg");
        model3.setTitle("催眠·裁决");
        model3.setContent("https://939394.xyz/vod/20804.html");

        DataModel model4 = new DataModel();
        model4.setImg("https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg");
        model4.setTitle("反贪风暴4");
        model4.setContent("https://939394.xyz/vod/20447.html");

        DataModel model5 = new DataModel();
        model5.setImg("https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg");
        model5.setTitle("惊天大贼王");
        model5.setContent("https://939394.xyz/vod/9344.html");

        DataModel model6 = new DataModel();
        model6.setImg("https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg");
        model6.setTitle("侠盗高飞");
        model6.setContent("https://939394.xyz/vod/9311.html");

        DataModel model7 = new DataModel();
        model7.setImg("https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg");
        model7.setTitle("拆弹专家");
        model7.setContent("https://939394.xyz/vod/20111.html");

        DataModel model8 = new DataModel();
        model8.setImg("https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg");
        model8.setTitle("赌城大亨之新哥传奇");
        model8.setContent("https://939394.xyz/vod/3934.html");

        DataModel model9 = new DataModel();
        model9.setImg("https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg");
        model9.setTitle("十二生肖");
        model9.setContent("https://939394.xyz/vod/14260.html");

        // Returned in insertion order, model1 through model9, as a fresh modifiable ArrayList.
        List<DataModel> models = new ArrayList<>();
        models.add(model1);
        models.add(model2);
        models.add(model3);
        models.add(model4);
        models.add(model5);
        models.add(model6);
        models.add(model7);
        models.add(model8);
        models.add(model9);
        return models;

    }
}
