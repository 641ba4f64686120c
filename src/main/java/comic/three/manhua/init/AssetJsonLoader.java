/*
 * Reads a JSON array from the named asset file and returns it as a list of ImgBean built by Gson.
 */
package comic.three.manhua.init;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import comic.three.manhua.entity.ImgBean;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class AssetJsonLoader {

    public static List<ImgBean> loadImgsFromAssets(Context context, String filename){
        try{
            // The anonymous TypeToken subclass keeps the generic element type, so Gson creates
            // ImgBean objects rather than maps.
            Type listType = new TypeToken<ArrayList<ImgBean>>(){}.getType();
            InputStream is = context.getAssets().open(filename);
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            // Decoded as UTF-8 so that non-ASCII text in the asset comes through intact.
            String json = new String(buffer, Charset.forName("UTF-8"));
            return new Gson().fromJson(json, listType);
        } catch(IOException ex){
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }
}
