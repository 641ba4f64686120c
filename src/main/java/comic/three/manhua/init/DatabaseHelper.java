/*
 * Serves the bundled data.db. openDatabase copies the file from assets into the app's database
 * folder on first use, then opens it. queryAllManhua reads every row of the manhua table into
 * DataModel objects. The copy only happens when the file is missing, so a database already on the
 * device is kept even if the asset changes. queryAllManhua gets its Context from App.getContext
 * and closes both the cursor and the database before returning.
 */
package comic.three.manhua.init;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import comic.three.manhua.App;
import comic.three.manhua.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    public static List<DataModel> queryAllManhua() {
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // Columns are looked up by name for each row, so the result does not depend on the table's
        // column order.
        Cursor cursor = db.rawQuery("select * from manhua", null);
        List<DataModel> models = new ArrayList<>();
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                //遍历Cursor对象，取出数据
                DataModel model = new DataModel();
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String miaoshu = cursor.getString(cursor.getColumnIndex("miaoshu"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String count = cursor.getString(cursor.getColumnIndex("count"));
                model.setId(id);
                model.setTitle(title);
                model.setImg(image);
                model.setContent(content);
                model.setMiaoshu(miaoshu);
                model.setType(type);
                model.setCount(count);
                models.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }


    public SQLiteDatabase openDatabase(Context context) {
        // Only the parent folder is kept and the file path is rebuilt from it, giving the same
        // path getDatabasePath reports.
        String pathStr = context.getDatabasePath("data.db").getParent();//数据库所存放的文件夹
        File file = new File(pathStr + "/data.db");
        if (file.exists()) {//存在数据库
            Log.i("test", "存在数据库");
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        }
        //创建databases文件夹
        pathStr = context.getDatabasePath("data.db").getParent();
        File pathFile = new File(pathStr);
        // mkdir also returns false when the folder already exists, so a failure log here does not
        // by itself mean the copy will fail.
        boolean b = pathFile.mkdir();//创建databases文件夹
        Log.i("test", "pathStr=" + pathFile);
        if (b) Log.i("test", "创建成功");
        else Log.i("test", "创建失败");

        try {
            //获取assets中的数据库
            InputStream is = context.getAssets().open("data.db");
            Log.i("test", is + "");
            //用输出流写到指定路径下
            FileOutputStream fos = new FileOutputStream(file);
            //输入流写到输出流
            byte[] buffer = new byte[1024];
            int count = 0;
            // Copies 1024 bytes at a time until read reports the end of the asset stream.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            //刷新、关闭
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure during the copy makes the method return null instead of a database.
            return null;
        }
        //前面已经判断过，不存在则创建，所以这里肯定存在，所以递归调用自己
        return openDatabase(context);
    }
}
