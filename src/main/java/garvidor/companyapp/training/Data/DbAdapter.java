/*
 * Keeps the app's offline data in one SQLite database: downloaded media files and their play
 * positions, bookmarked positions, watch statistics waiting to be sent, stories, channel read
 * marks, an offline shopping basket and reminders. The nested helper creates all eight tables on
 * first open, and on a version change it drops and recreates them. Every method reads the db
 * field, which is set only by open(), so open() must be called first. Each table has an insert
 * that copies a model's getters into ContentValues, and private readers walk a cursor and fill one
 * new model per row through str and num.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Bascket_List;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Channel;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Config;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Fav_File;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Files;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Reminder;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_Story;
import garvidor.companyapp.training.Data.BaseHandler.Scheme_View_File;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;

// The app's local database (tables and columns of BaseHandler). Callers bracket use with open()/close().
// Download status in files: 0 queued, 1 stopped, 2 downloaded, 3 downloading.
public class DbAdapter {

    /**
     * Raising this number makes onUpgrade run on the next open, and that run deletes every stored
     * row in all tables.
     */
    public static final String DATABASE_NAME = "training.db";
    public static final int DATABASE_VERSION = 1;

    public final DatabaseHelper helper;
    /**
     * Null until open() is called, and every query method dereferences it. The helper owns the
     * connection; this field only holds the handle returned by the latest open().
     */
    public SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * getWritableDatabase creates the file and runs onCreate on first use, or runs onUpgrade when
     * the stored version is lower. The first open() can therefore be slow. It returns this so that
     * calls can be chained, as in new DbAdapter(context).open().
     */
    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper's database, but db still points at the closed handle, so any further query
     * needs another open().
     */
    public void close() {
        helper.close();
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Columns without a suffix get no declared type, so SQLite stores each value in the form
         * it was put. Columns marked INTEGER get integer affinity, so text digits written into
         * them, such as "2", are stored as the number 2.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            create(db, Scheme_Files.tbl_Name, Scheme_Files.col_id_file, Scheme_Files.col_id_user, Scheme_Files.col_name,
                    Scheme_Files.col_type + " INTEGER", Scheme_Files.col_description, Scheme_Files.col_size, Scheme_Files.col_link,
                    Scheme_Files.col_course_img, Scheme_Files.col_course_id, Scheme_Files.col_course_name, Scheme_Files.col_img_train,
                    Scheme_Files.col_teacher_img, Scheme_Files.col_teacher_name, Scheme_Files.col_file_img, Scheme_Files.col_time,
                    Scheme_Files.col_final_time, Scheme_Files.col_status + " INTEGER", Scheme_Files.col_is_free + " INTEGER",
                    Scheme_Files.col_watermarkable + " INTEGER", Scheme_Files.col_downloadable + " INTEGER", Scheme_Files.col_train_id,
                    Scheme_Files.col_train_name, Scheme_Files.col_token, Scheme_Files.col_des_course,
                    Scheme_Files.col_sort + " INTEGER", Scheme_Files.col_category);
            create(db, Scheme_Fav_File.tbl_Name, Scheme_Fav_File.col_id_file, Scheme_Fav_File.col_id_user, Scheme_Fav_File.col_name,
                    Scheme_Fav_File.col_type + " INTEGER", Scheme_Fav_File.col_file_img, Scheme_Fav_File.col_date, Scheme_Fav_File.col_time,
                    Scheme_Fav_File.col_final_time, Scheme_Fav_File.col_status_send + " INTEGER", Scheme_Fav_File.col_token,
                    Scheme_Fav_File.col_title, Scheme_Fav_File.col_content, Scheme_Fav_File.col_id_train, Scheme_Fav_File.col_id_course,
                    Scheme_Fav_File.col_name_train, Scheme_Fav_File.col_name_course, Scheme_Fav_File.col_train_img,
                    Scheme_Fav_File.col_course_img);
            create(db, Scheme_View_File.tbl_Name, Scheme_View_File.col_id_file, Scheme_View_File.col_id_user,
                    Scheme_View_File.col_startdate, Scheme_View_File.col_enddate, Scheme_View_File.col_typefile,
                    Scheme_View_File.col_source, Scheme_View_File.col_time, Scheme_View_File.col_array_watch_time,
                    Scheme_View_File.col_percent_watch, Scheme_View_File.col_count_view + " INTEGER",
                    Scheme_View_File.col_count_complete, Scheme_View_File.col_is_send);
            create(db, Scheme_Story.tbl_Name, Scheme_Story.col_id, Scheme_Story.col_title,
                    Scheme_Story.col_training_related + " INTEGER", Scheme_Story.col_type_clickable + " INTEGER",
                    Scheme_Story.col_id_clickable + " INTEGER", Scheme_Story.col_link_path, Scheme_Story.col_img_path,
                    Scheme_Story.col_icon_path, Scheme_Story.col_type_file + " INTEGER", Scheme_Story.col_myvote + " INTEGER",
                    Scheme_Story.col_is_watch + " INTEGER", Scheme_Story.col_sort + " INTEGER", Scheme_Story.col_show_time,
                    Scheme_Story.col_ended_at + " INTEGER", Scheme_Story.col_last_hours);
            create(db, Scheme_Channel.tbl_Name, Scheme_Channel.col_update_channel, Scheme_Channel.col_id_channel);
            // This table is not built through create() because its key column is col_id rather
            // than _id. Reads of this table therefore order by col_id.
            db.execSQL("CREATE TABLE " + Scheme_Bascket_List.tbl_Name + " (" + Scheme_Bascket_List.col_id
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + String.join(", ", Scheme_Bascket_List.col_user_uuid,
                    Scheme_Bascket_List.col_shop_product_uuid, Scheme_Bascket_List.col_count + " INTEGER",
                    Scheme_Bascket_List.col_api_token, Scheme_Bascket_List.col_item_uuid, Scheme_Bascket_List.col_price,
                    Scheme_Bascket_List.col_image_path, Scheme_Bascket_List.col_title, Scheme_Bascket_List.col_category,
                    Scheme_Bascket_List.col_attributes) + ")");
            create(db, Scheme_Reminder.tbl_Name, Scheme_Reminder.col_title, Scheme_Reminder.col_content, Scheme_Reminder.col_time,
                    Scheme_Reminder.col_day + " INTEGER", Scheme_Reminder.col_before_time + " INTEGER", Scheme_Reminder.col_id_train,
                    Scheme_Reminder.col_id_user, Scheme_Reminder.col_img_train, Scheme_Reminder.col_name_train,
                    Scheme_Reminder.col_status + " INTEGER", Scheme_Reminder.col_before_alarm + " INTEGER",
                    Scheme_Reminder.col_repeat, Scheme_Reminder.col_sound + " INTEGER", Scheme_Reminder.col_day_update + " INTEGER",
                    Scheme_Reminder.col_updated_at);
            create(db, Scheme_Config.tbl_Name, Scheme_Config.col_type + " INTEGER", Scheme_Config.col_status + " INTEGER");
        }

        /**
         * Prefixes every table with an auto-increment _id key. The reminder methods address rows
         * by this _id, and the statistics reader copies it into the model.
         */
        private static void create(SQLiteDatabase db, String table, String... columns) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + String.join(", ", columns) + ")");
        }

        /**
         * Runs each table's DROP_TABLE statement and then onCreate, so all rows are lost whatever
         * oldVersion was.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (String drop : new String[]{Scheme_Files.DROP_TABLE, Scheme_Fav_File.DROP_TABLE, Scheme_View_File.DROP_TABLE,
                    Scheme_Story.DROP_TABLE, Scheme_Channel.DROP_TABLE, Scheme_Bascket_List.DROP_TABLE,
                    Scheme_Reminder.DROP_TABLE, Scheme_Config.DROP_TABLE}) {
                db.execSQL(drop);
            }
            onCreate(db);
        }
    }

    // ---------------- helpers ----------------
    private static String str(Cursor c, String column) {
        // A column missing from the cursor yields null instead of the exception that getString(-1)
        // would raise. A present column holding SQL NULL also reads as null.
        int i = c.getColumnIndex(column);
        return i < 0 ? null : c.getString(i);
    }

    /**
     * A missing column gives 0, and SQL NULL also reads as 0 through getInt. Text holding digits
     * is converted, so "2" reads as 2.
     */
    private static int num(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? 0 : c.getInt(i);
    }

    /**
     * Returns the first column of the first row as text. It returns null when nothing matches or
     * when that value is NULL. The try block closes the cursor on both paths.
     */
    private String firstString(String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Only the eight known table names are accepted, and any other name does nothing. A null where
     * clause deletes every row but keeps the table, and the AUTOINCREMENT counter keeps counting
     * from where it was.
     */
    public void DELETE_ALL_DATA_TABLE(String table) {
        List<String> tables = Arrays.asList(Scheme_Files.tbl_Name, Scheme_Fav_File.tbl_Name, Scheme_View_File.tbl_Name,
                Scheme_Story.tbl_Name, Scheme_Channel.tbl_Name, Scheme_Bascket_List.tbl_Name, Scheme_Reminder.tbl_Name,
                Scheme_Config.tbl_Name);
        if (tables.contains(table)) db.delete(table, null, null);
    }

    // ---------------- files (downloads, offline media) ----------------
    public void INSERT_Files(Obj_File file) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Files.col_id_file, file.getId());
        cv.put(Scheme_Files.col_id_user, file.getUser_id());
        cv.put(Scheme_Files.col_name, file.getName());
        cv.put(Scheme_Files.col_type, file.getType());
        cv.put(Scheme_Files.col_description, file.getDescription());
        cv.put(Scheme_Files.col_size, file.getSize());
        cv.put(Scheme_Files.col_link, file.getPath());
        cv.put(Scheme_Files.col_course_img, file.getCourse_img());
        cv.put(Scheme_Files.col_course_id, file.getId_course());
        cv.put(Scheme_Files.col_course_name, file.getName_course());
        cv.put(Scheme_Files.col_img_train, file.getImg_train());
        cv.put(Scheme_Files.col_file_img, file.getImg());
        cv.put(Scheme_Files.col_time, file.getTime());
        cv.put(Scheme_Files.col_final_time, file.getFinal_time());
        cv.put(Scheme_Files.col_status, file.getStatus());
        cv.put(Scheme_Files.col_is_free, file.getIs_free());
        cv.put(Scheme_Files.col_watermarkable, file.getWatermarkable());
        cv.put(Scheme_Files.col_downloadable, file.getDownloadable());
        cv.put(Scheme_Files.col_train_id, file.getId_train());
        cv.put(Scheme_Files.col_train_name, file.getName_train());
        cv.put(Scheme_Files.col_token, file.getToken());
        cv.put(Scheme_Files.col_sort, file.getSort());
        db.insert(Scheme_Files.tbl_Name, null, cv);
    }

    /**
     * Reads back the same columns that INSERT_Files writes. The row's _id is not copied into the
     * model.
     */
    private static Obj_File toFile(Cursor c) {
        Obj_File f = new Obj_File();
        f.setId(str(c, Scheme_Files.col_id_file));
        f.setUser_id(str(c, Scheme_Files.col_id_user));
        f.setName(str(c, Scheme_Files.col_name));
        f.setType(num(c, Scheme_Files.col_type));
        f.setDescription(str(c, Scheme_Files.col_description));
        f.setSize(str(c, Scheme_Files.col_size));
        f.setPath(str(c, Scheme_Files.col_link));
        f.setCourse_img(str(c, Scheme_Files.col_course_img));
        f.setId_course(str(c, Scheme_Files.col_course_id));
        f.setName_course(str(c, Scheme_Files.col_course_name));
        f.setImg_train(str(c, Scheme_Files.col_img_train));
        f.setImg(str(c, Scheme_Files.col_file_img));
        f.setTime(str(c, Scheme_Files.col_time));
        f.setFinal_time(str(c, Scheme_Files.col_final_time));
        f.setStatus(num(c, Scheme_Files.col_status));
        f.setIs_free(num(c, Scheme_Files.col_is_free));
        f.setWatermarkable(num(c, Scheme_Files.col_watermarkable));
        f.setDownloadable(num(c, Scheme_Files.col_downloadable));
        f.setId_train(str(c, Scheme_Files.col_train_id));
        f.setName_train(str(c, Scheme_Files.col_train_name));
        f.setToken(str(c, Scheme_Files.col_token));
        f.setSort(num(c, Scheme_Files.col_sort));
        return f;
    }

    /**
     * Orders by sort and then by _id, so rows with equal sort come back in insert order. A null
     * where clause selects every row, and each value is passed as a bound argument.
     */
    private List<Obj_File> files(String where, String... args) {
        List<Obj_File> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Files.tbl_Name, null, where, args, null, null,
                Scheme_Files.col_sort + ", _id")) {
            while (c.moveToNext()) list.add(toFile(c));
        }
        return list;
    }

    /**
     * Loads every match and keeps the first, so "first" means the lowest sort and then the
     * earliest inserted row.
     */
    private Obj_File file(String where, String... args) {
        List<Obj_File> list = files(where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    public void DELETE_BYID_File(String idFile) {
        db.delete(Scheme_Files.tbl_Name, Scheme_Files.col_id_file + "=?", new String[]{idFile});
    }

    public void DELETE_BYID_DOWNLOAD(String idFile) {
        DELETE_BYID_File(idFile);
    }

    /**
     * type arrives as text. The INTEGER affinity of col_type makes "2" compare equal to a stored
     * 2.
     */
    public void DELETE_BYTYPE_DOWNLOAD(String type) {
        db.delete(Scheme_Files.tbl_Name, Scheme_Files.col_type + "=?", new String[]{type});
    }

    public Obj_File SELECT_ITEM_DOWNLOAD(String idFile) {
        return file(Scheme_Files.col_id_file + "=?", idFile);
    }

    // The next queued download.
    public Obj_File SELECT_ITEM_DOWNLOAD_RANDOM() {
        // Among queued rows (status 0), takes the lowest sort, with ties broken by insert order.
        // It returns null when nothing is queued.
        return file(Scheme_Files.col_status + "=0");
    }

    public boolean COUNT_ITEM_DOWNLOAD() {
        // True when at least one file is queued. It loads every queued row to answer, so its cost
        // grows with the queue.
        return SELECT_ITEM_DOWNLOAD_RANDOM() != null;
    }

    public List<Obj_File> SELECT_LISTDOWNLOAD_NOT_STATUS(int statusA, int statusB) {
        // Returns files whose status is neither value. For example, (2, 1) keeps the queued (0)
        // and downloading (3) rows. A NULL status fails both <> tests, so such rows are left out.
        return files(Scheme_Files.col_status + "<>? AND " + Scheme_Files.col_status + "<>?",
                String.valueOf(statusA), String.valueOf(statusB));
    }

    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        // Updates every row carrying the token. updateFiles passes the status as text, and the
        // column's affinity stores it as an integer.
        updateFiles(Scheme_Files.col_status, status, Scheme_Files.col_token + "=?", token);
    }

    public void UPDATE_STATUS_DOWNLOAD_BY_ID(String idFile, int status) {
        updateFiles(Scheme_Files.col_status, status, Scheme_Files.col_id_file + "=?", idFile);
    }

    public void UPDATE_STATUS_DOWNLOAD_BY_STATUS(int fromStatus, int toStatus) {
        // Moves every row in one status to another in a single statement. For example, (3, 0) puts
        // every file marked downloading back into the queued state.
        updateFiles(Scheme_Files.col_status, toStatus, Scheme_Files.col_status + "=?", String.valueOf(fromStatus));
    }

    /**
     * Each value is turned into text with String.valueOf. INTEGER columns convert it back to a
     * number, and the other columns keep the text. A null value becomes the text "null", not SQL
     * NULL.
     */
    private void updateFiles(String column, Object value, String where, String... args) {
        ContentValues cv = new ContentValues();
        cv.put(column, String.valueOf(value));
        db.update(Scheme_Files.tbl_Name, cv, where, args);
    }

    // Row id of the file with this token, 0 when absent.
    public int getIdFileMediaByLink(String token) {
        // No ORDER BY is given, so when several rows share the token, SQLite decides which _id
        // comes back. parseInt succeeds because _id is always the integer key.
        String id = firstString("SELECT _id FROM " + Scheme_Files.tbl_Name + " WHERE " + Scheme_Files.col_token + "=?", token);
        return id == null ? 0 : Integer.parseInt(id);
    }

    public List<Obj_File> SELECT_LISTMEDIA(String courseId) {
        // Returns every file of the course, whatever its status or user.
        return files(Scheme_Files.col_course_id + "=?", courseId);
    }

    public List<Obj_File> SELECT_LISTFile(String courseId, String userUuid) {
        // Returns only finished downloads (status 2) belonging to this user in this course.
        return files(Scheme_Files.col_course_id + "=? AND " + Scheme_Files.col_id_user + "=? AND "
                + Scheme_Files.col_status + "=2", courseId, userUuid);
    }

    public List<Obj_File> SELECT_LISTFile_Type(String courseId, int type, String userUuid) {
        // Same filter as SELECT_LISTFile, narrowed to one file type. type is compared as a number
        // through the column's affinity.
        return files(Scheme_Files.col_course_id + "=? AND " + Scheme_Files.col_type + "=? AND "
                + Scheme_Files.col_id_user + "=? AND " + Scheme_Files.col_status + "=2", courseId, String.valueOf(type), userUuid);
    }

    public Obj_File SELECT_FILE_BY_TOKEN_FILE(String token) {
        // Never returns null. A missing token yields an empty Obj_File, so callers must check its
        // fields rather than the reference.
        Obj_File f = file(Scheme_Files.col_token + "=?", token);
        return f == null ? new Obj_File() : f;
    }

    // Courses (of a training) and trainings that have downloaded files.
    public List<Obj_Data> SELECT_LISTCourse(String trainingUuid, String userUuid) {
        return groups(Scheme_Files.col_course_id, Scheme_Files.col_course_name, Scheme_Files.col_course_img,
                Scheme_Files.col_train_id + "=? AND " + Scheme_Files.col_id_user + "=?", trainingUuid, userUuid);
    }

    public List<Obj_Data> SELECT_LISTTrain(String userUuid) {
        return groups(Scheme_Files.col_train_id, Scheme_Files.col_train_name, Scheme_Files.col_img_train,
                Scheme_Files.col_id_user + "=?", userUuid);
    }

    /**
     * Groups downloaded rows (status 2) by the id column and returns one entry per group, in the
     * order each group's first row was inserted. For example, three files of course A and one of B
     * give two entries. Title and image come from whichever row SQLite picks in the group. where
     * must not be null because " AND " is appended to it.
     */
    private List<Obj_Data> groups(String id, String title, String image, String where, String... args) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Files.tbl_Name, new String[]{id, title, image},
                where + " AND " + Scheme_Files.col_status + "=2", args, id, null, "MIN(_id)")) {
            while (c.moveToNext()) {
                Obj_Data d = new Obj_Data();
                d.setUuid(c.getString(0));
                d.setTitle(c.getString(1));
                d.setImagePath(c.getString(2));
                list.add(d);
            }
        }
        return list;
    }

    // Player: the downloaded audio files (type 2) of a course in order.
    private static final String PLAYABLE = Scheme_Files.col_type + "=2 AND " + Scheme_Files.col_status + "=2";

    public Obj_File Select_Item_Play_File(String courseId) {
        // Returns the first playable file of the course in sort order, or null when the course has
        // none.
        return file(Scheme_Files.col_course_id + "=? AND " + PLAYABLE, courseId);
    }

    public Obj_File Select_Item_Play_File_ASC(String courseId) {
        return Select_Item_Play_File(courseId);
    }

    public List<Obj_File> Select_Player_List(String courseId) {
        return files(Scheme_Files.col_course_id + "=? AND " + PLAYABLE, courseId);
    }

    public String Player_NextFile(String fileId, int sort, String courseId) {
        // Returns the id of the playable file with the smallest sort above the current one, or
        // null past the end of the list.
        return neighbour(fileId, sort, courseId, ">", "ASC");
    }

    public String Player_BeforeFile(String fileId, int sort, String courseId) {
        // Returns the id of the playable file with the largest sort below the current one, or null
        // before the start of the list.
        return neighbour(fileId, sort, courseId, "<", "DESC");
    }

    /**
     * op and order come only from the two methods above and are pasted into the SQL, while the
     * values stay bound. Files sharing the current sort are skipped in both directions. With sorts
     * 1, 2, 2, 3, the first 2 jumps forward to 3 and back to 1. The current file is also excluded
     * by its id.
     */
    private String neighbour(String fileId, int sort, String courseId, String op, String order) {
        return firstString("SELECT " + Scheme_Files.col_id_file + " FROM " + Scheme_Files.tbl_Name + " WHERE "
                + Scheme_Files.col_course_id + "=? AND " + PLAYABLE + " AND " + Scheme_Files.col_id_file
                + "<>? AND " + Scheme_Files.col_sort + op + "? ORDER BY " + Scheme_Files.col_sort + " " + order + " LIMIT 1",
                courseId, fileId, String.valueOf(sort));
    }

    public String Select_Id_Course(String fileId) {
        // Returns the course of a file, or null when the file is unknown. With duplicate rows,
        // SQLite picks which one answers.
        return firstString("SELECT " + Scheme_Files.col_course_id + " FROM " + Scheme_Files.tbl_Name + " WHERE "
                + Scheme_Files.col_id_file + "=?", fileId);
    }

    public String Select_Id_Train(String courseId) {
        // Returns the training stored on whichever row of the course SQLite finds first, or null
        // when the course has no files.
        return firstString("SELECT " + Scheme_Files.col_train_id + " FROM " + Scheme_Files.tbl_Name + " WHERE "
                + Scheme_Files.col_course_id + "=?", courseId);
    }

    // Saved play position of a file (by its token), null when none.
    public String Select_Pos_By_Id(String token) {
        return firstString("SELECT " + Scheme_Files.col_final_time + " FROM " + Scheme_Files.tbl_Name + " WHERE "
                + Scheme_Files.col_token + "=?", token);
    }

    public void UPDATE_Final_Time(String token, String position) {
        // Stores the position as text on every row carrying the token.
        updateFiles(Scheme_Files.col_final_time, position, Scheme_Files.col_token + "=?", token);
    }

    // ---------------- fav_file (bookmarked positions) ----------------
    public void INSERT_FavFile(Obj_FavFile fav) {
        // Each call adds its own row, so one file can hold several bookmarks, told apart by
        // col_time as the delete below shows.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Fav_File.col_id_file, fav.getId_file());
        cv.put(Scheme_Fav_File.col_id_user, fav.getId_user());
        cv.put(Scheme_Fav_File.col_name, fav.getName_file());
        cv.put(Scheme_Fav_File.col_type, fav.getType());
        cv.put(Scheme_Fav_File.col_file_img, fav.getFile_img());
        cv.put(Scheme_Fav_File.col_date, fav.getDate());
        cv.put(Scheme_Fav_File.col_time, fav.getTime());
        cv.put(Scheme_Fav_File.col_final_time, fav.getFinal_time());
        cv.put(Scheme_Fav_File.col_status_send, fav.getStatus());
        cv.put(Scheme_Fav_File.col_token, fav.getToken());
        cv.put(Scheme_Fav_File.col_title, fav.getTitle());
        cv.put(Scheme_Fav_File.col_content, fav.getContent());
        cv.put(Scheme_Fav_File.col_id_train, fav.getId_train());
        cv.put(Scheme_Fav_File.col_id_course, fav.getId_course());
        cv.put(Scheme_Fav_File.col_name_train, fav.getName_train());
        cv.put(Scheme_Fav_File.col_name_course, fav.getName_course());
        cv.put(Scheme_Fav_File.col_train_img, fav.getTrain_img());
        cv.put(Scheme_Fav_File.col_course_img, fav.getCourse_img());
        db.insert(Scheme_Fav_File.tbl_Name, null, cv);
    }

    /**
     * groupBy collapses the rows to one per training or per course for the menu levels. When
     * grouping, SQLite chooses which row's other fields are returned. Results are ordered by _id.
     */
    private List<Obj_FavFile> favs(String groupBy, String where, String... args) {
        List<Obj_FavFile> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Fav_File.tbl_Name, null, where, args, groupBy, null, "_id")) {
            while (c.moveToNext()) {
                Obj_FavFile f = new Obj_FavFile();
                f.setId_file(str(c, Scheme_Fav_File.col_id_file));
                f.setId_user(str(c, Scheme_Fav_File.col_id_user));
                f.setName_file(str(c, Scheme_Fav_File.col_name));
                f.setType(num(c, Scheme_Fav_File.col_type));
                f.setFile_img(str(c, Scheme_Fav_File.col_file_img));
                f.setDate(str(c, Scheme_Fav_File.col_date));
                f.setTime(str(c, Scheme_Fav_File.col_time));
                f.setFinal_time(str(c, Scheme_Fav_File.col_final_time));
                f.setStatus(num(c, Scheme_Fav_File.col_status_send));
                f.setToken(str(c, Scheme_Fav_File.col_token));
                f.setTitle(str(c, Scheme_Fav_File.col_title));
                f.setContent(str(c, Scheme_Fav_File.col_content));
                f.setId_train(str(c, Scheme_Fav_File.col_id_train));
                f.setId_course(str(c, Scheme_Fav_File.col_id_course));
                f.setName_train(str(c, Scheme_Fav_File.col_name_train));
                f.setName_course(str(c, Scheme_Fav_File.col_name_course));
                f.setTrain_img(str(c, Scheme_Fav_File.col_train_img));
                f.setCourse_img(str(c, Scheme_Fav_File.col_course_img));
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Turns a bookmark into a file model. content becomes the description, and final_time carries
     * the bookmarked position. status is set to 2, the value the file queries use for downloaded.
     */
    private static Obj_File favToFile(Obj_FavFile fav) {
        Obj_File f = new Obj_File();
        f.setId(fav.getId_file());
        f.setUser_id(fav.getId_user());
        f.setName(fav.getName_file());
        f.setType(fav.getType());
        f.setImg(fav.getFile_img());
        f.setTime(fav.getTime());
        f.setFinal_time(fav.getFinal_time());
        f.setToken(fav.getToken());
        f.setDescription(fav.getContent());
        f.setId_train(fav.getId_train());
        f.setName_train(fav.getName_train());
        f.setImg_train(fav.getTrain_img());
        f.setId_course(fav.getId_course());
        f.setName_course(fav.getName_course());
        f.setCourse_img(fav.getCourse_img());
        f.setStatus(2);
        return f;
    }

    public List<Obj_FavFile> SELECT_LIst_FavFile_Train(String userUuid) {
        // Returns one entry per training among the user's bookmarks.
        return favs(Scheme_Fav_File.col_id_train, Scheme_Fav_File.col_id_user + "=?", userUuid);
    }

    public List<Obj_FavFile> SELECT_LIst_FavFile_Course(String userUuid, String idTrain) {
        // Returns one entry per course among the user's bookmarks in that training.
        return favs(Scheme_Fav_File.col_id_course, Scheme_Fav_File.col_id_user + "=? AND "
                + Scheme_Fav_File.col_id_train + "=?", userUuid, idTrain);
    }

    public List<Obj_FavFile> SELECT_LIst_FavFile_File(String userUuid, String idCourse) {
        // Returns every bookmark of the course for this user, without grouping.
        return favs(null, Scheme_Fav_File.col_id_user + "=? AND " + Scheme_Fav_File.col_id_course + "=?", userUuid, idCourse);
    }

    public Obj_File SELECT_FavFile(String userUuid, String idFile) {
        // Takes the earliest inserted bookmark of the file for this user and converts it, or
        // returns null when there is none.
        List<Obj_FavFile> list = favs(null, Scheme_Fav_File.col_id_user + "=? AND " + Scheme_Fav_File.col_id_file + "=?",
                userUuid, idFile);
        return list.isEmpty() ? null : favToFile(list.get(0));
    }

    public List<Obj_File> Select_Player_Listfavfile(String userUuid, String idFile, String time) {
        List<Obj_File> list = new ArrayList<>();
        // The time text must equal the stored text exactly. A repeated insert of the same bookmark
        // shows up here as several entries.
        for (Obj_FavFile fav : favs(null, Scheme_Fav_File.col_id_user + "=? AND " + Scheme_Fav_File.col_id_file
                + "=? AND " + Scheme_Fav_File.col_time + "=?", userUuid, idFile, time)) {
            list.add(favToFile(fav));
        }
        return list;
    }

    public void DELETE_BYIDFILE_FavFile(String idFile, String time) {
        // The condition has no user column, so the matching bookmark is removed for every user.
        db.delete(Scheme_Fav_File.tbl_Name, Scheme_Fav_File.col_id_file + "=? AND " + Scheme_Fav_File.col_time + "=?",
                new String[]{idFile, time});
    }

    public void DELETE_BYTYPE_Fav(String type) {
        db.delete(Scheme_Fav_File.tbl_Name, Scheme_Fav_File.col_type + "=?", new String[]{type});
    }

    // ---------------- view_file (watch statistics to send) ----------------
    public void INSERT_ViewFile(Obj_ViewFile v) {
        // The updates below write every row matching user and file, and SELECT_ViewFile reads the
        // earliest one. A second insert for the same pair therefore leaves two rows, which the
        // updates keep equal.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_View_File.col_id_file, v.getId_file());
        cv.put(Scheme_View_File.col_id_user, v.getId_user());
        cv.put(Scheme_View_File.col_startdate, v.getStart_date());
        cv.put(Scheme_View_File.col_enddate, v.getEnd_date());
        cv.put(Scheme_View_File.col_typefile, v.getType_file());
        cv.put(Scheme_View_File.col_source, v.getSource());
        cv.put(Scheme_View_File.col_time, v.getTime());
        cv.put(Scheme_View_File.col_array_watch_time, v.getArrayWatchTime());
        cv.put(Scheme_View_File.col_percent_watch, v.getPercent_watch());
        cv.put(Scheme_View_File.col_count_view, v.getCount_view());
        cv.put(Scheme_View_File.col_count_complete, v.getCount_complete());
        cv.put(Scheme_View_File.col_is_send, v.getIsSend());
        db.insert(Scheme_View_File.tbl_Name, null, cv);
    }

    /**
     * Unlike the other readers, this one also copies _id into the model.
     */
    private List<Obj_ViewFile> views(String where, String... args) {
        List<Obj_ViewFile> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_View_File.tbl_Name, null, where, args, null, null, "_id")) {
            while (c.moveToNext()) {
                Obj_ViewFile v = new Obj_ViewFile();
                v.set_id(num(c, "_id"));
                v.setId_file(str(c, Scheme_View_File.col_id_file));
                v.setId_user(str(c, Scheme_View_File.col_id_user));
                v.setStart_date(str(c, Scheme_View_File.col_startdate));
                v.setEnd_date(str(c, Scheme_View_File.col_enddate));
                v.setType_file(str(c, Scheme_View_File.col_typefile));
                v.setSource(str(c, Scheme_View_File.col_source));
                v.setTime(str(c, Scheme_View_File.col_time));
                v.setArrayWatchTime(str(c, Scheme_View_File.col_array_watch_time));
                v.setPercent_watch(str(c, Scheme_View_File.col_percent_watch));
                v.setCount_view(num(c, Scheme_View_File.col_count_view));
                v.setCount_complete(str(c, Scheme_View_File.col_count_complete));
                v.setIsSend(str(c, Scheme_View_File.col_is_send));
                list.add(v);
            }
        }
        return list;
    }

    // The statistics of a file; an empty row (no watch times) when none is stored.
    public Obj_ViewFile SELECT_ViewFile(String userUuid, String idFile) {
        // String.valueOf keeps the bind argument non-null: a null id becomes the text "null".
        List<Obj_ViewFile> list = views(Scheme_View_File.col_id_user + "=? AND " + Scheme_View_File.col_id_file + "=?",
                userUuid, String.valueOf(idFile)); // a channel video has no file id
        // Callers always get an object, and an empty one means no row is stored.
        return list.isEmpty() ? new Obj_ViewFile() : list.get(0);
    }

    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String isSend) {
        // col_is_send has no declared type, so no conversion happens. The argument must match the
        // stored value in both value and form.
        return views(Scheme_View_File.col_is_send + "=?", isSend);
    }

    public void UPDATE_ViewFile_final(String userUuid, String idFile, String percent, String arrayTime, String countComplete,
                                      String isSend, int time, String source) {
        // Overwrites the summary fields of the user's row for the file, storing time as its
        // decimal text. Nothing is inserted when no row matches, so the row must already exist.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_View_File.col_percent_watch, percent);
        cv.put(Scheme_View_File.col_array_watch_time, arrayTime);
        cv.put(Scheme_View_File.col_count_complete, countComplete);
        cv.put(Scheme_View_File.col_is_send, isSend);
        cv.put(Scheme_View_File.col_time, String.valueOf(time));
        cv.put(Scheme_View_File.col_source, source);
        db.update(Scheme_View_File.tbl_Name, cv, Scheme_View_File.col_id_user + "=? AND " + Scheme_View_File.col_id_file
                + "=?", new String[]{userUuid, idFile});
    }

    // after an upload (Frg_Training): count_view "0", is_send "1"
    public void UPDATE_Count_ViewFile(String userUuid, String idFile, String count, String isSend, String percent) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_View_File.col_is_send, isSend);
        // count is put as text, but col_count_view has INTEGER affinity, so "0" is stored as 0.
        cv.put(Scheme_View_File.col_count_view, count);
        cv.put(Scheme_View_File.col_percent_watch, percent);
        db.update(Scheme_View_File.tbl_Name, cv, Scheme_View_File.col_id_user + "=? AND " + Scheme_View_File.col_id_file
                + "=?", new String[]{userUuid, idFile});
    }

    public void DELETE_BYID_ViewFile(String idFile) {
        // Removes the statistics of that file for every user.
        db.delete(Scheme_View_File.tbl_Name, Scheme_View_File.col_id_file + "=?", new String[]{idFile});
    }

    // ---------------- story ----------------
    public void INSERT_Story(Obj_Story s) {
        // The story id is not unique, so inserting the same story twice gives two rows.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Story.col_id, s.getUuid());
        cv.put(Scheme_Story.col_title, s.getTitle());
        cv.put(Scheme_Story.col_training_related, s.getTraining_related());
        cv.put(Scheme_Story.col_type_clickable, s.getType_clickable());
        cv.put(Scheme_Story.col_id_clickable, s.getId_clickable());
        cv.put(Scheme_Story.col_link_path, s.getLinkPath());
        cv.put(Scheme_Story.col_img_path, s.getImgPath());
        cv.put(Scheme_Story.col_icon_path, s.getIcon_path());
        cv.put(Scheme_Story.col_type_file, s.getType_file());
        cv.put(Scheme_Story.col_myvote, s.getMyvote());
        cv.put(Scheme_Story.col_is_watch, s.getIs_watch());
        cv.put(Scheme_Story.col_sort, s.getSort());
        cv.put(Scheme_Story.col_show_time, s.getTime());
        cv.put(Scheme_Story.col_ended_at, s.getEndedAt());
        cv.put(Scheme_Story.col_last_hours, s.getLast_hours());
        db.insert(Scheme_Story.tbl_Name, null, cv);
    }

    private List<Obj_Story> stories(String where, String... args) {
        List<Obj_Story> list = new ArrayList<>();
        // Orders by sort and then by insertion.
        try (Cursor c = db.query(Scheme_Story.tbl_Name, null, where, args, null, null, Scheme_Story.col_sort + ", _id")) {
            while (c.moveToNext()) {
                Obj_Story s = new Obj_Story();
                s.setUuid(str(c, Scheme_Story.col_id));
                s.setTitle(str(c, Scheme_Story.col_title));
                s.setTraining_related(num(c, Scheme_Story.col_training_related));
                s.setType_clickable(num(c, Scheme_Story.col_type_clickable));
                s.setId_clickable(num(c, Scheme_Story.col_id_clickable));
                s.setLinkPath(str(c, Scheme_Story.col_link_path));
                s.setImgPath(str(c, Scheme_Story.col_img_path));
                s.setIcon_path(str(c, Scheme_Story.col_icon_path));
                s.setType_file(num(c, Scheme_Story.col_type_file));
                s.setMyvote(num(c, Scheme_Story.col_myvote));
                s.setIs_watch(num(c, Scheme_Story.col_is_watch));
                s.setSort(num(c, Scheme_Story.col_sort));
                s.setTime(str(c, Scheme_Story.col_show_time));
                // Read with getLong directly rather than through num, so values beyond the int
                // range survive.
                s.setEndedAt(c.getLong(c.getColumnIndex(Scheme_Story.col_ended_at)));
                s.setLast_hours(str(c, Scheme_Story.col_last_hours));
                list.add(s);
            }
        }
        return list;
    }

    public List<Obj_Story> SELECT_List_Story() {
        return stories(null);
    }

    public List<Obj_Story> SELECT_List_Story_not_watch() {
        // Returns stories whose watch flag is 0. A NULL flag does not match.
        return stories(Scheme_Story.col_is_watch + "=0");
    }

    public Obj_Story SELECT_story(String uuid) {
        List<Obj_Story> list = stories(Scheme_Story.col_id + "=?", uuid);
        // Returns the first row in sort order, or null when the id is absent.
        return list.isEmpty() ? null : list.get(0);
    }

    public void UPDATE_Story(String uuid, int isWatch) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Story.col_is_watch, isWatch);
        // Sets the watch flag on every row with that id.
        db.update(Scheme_Story.tbl_Name, cv, Scheme_Story.col_id + "=?", new String[]{uuid});
    }

    // ---------------- channel (last message seen per channel) ----------------
    public void INSERT_Channel(Ser_Single_Channel channel) {
        // Adds a row even when the channel is already stored. getExistedChannel lets a caller
        // choose between this and UPDATE_Channel, which changes nothing for an absent channel.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Channel.col_id_channel, channel.getUuid());
        cv.put(Scheme_Channel.col_update_channel, channel.getLast_update_message());
        db.insert(Scheme_Channel.tbl_Name, null, cv);
    }

    public void UPDATE_Channel(String channelUuid, String lastUpdateMessage) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Channel.col_update_channel, lastUpdateMessage);
        db.update(Scheme_Channel.tbl_Name, cv, Scheme_Channel.col_id_channel + "=?", new String[]{channelUuid});
    }

    public boolean getExistedChannel(String channelUuid) {
        // True as soon as any row holds the channel id.
        return firstString("SELECT _id FROM " + Scheme_Channel.tbl_Name + " WHERE " + Scheme_Channel.col_id_channel + "=?",
                channelUuid) != null;
    }

    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        List<Ser_Single_Channel> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Channel.tbl_Name, null, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                Ser_Single_Channel ch = new Ser_Single_Channel();
                ch.setUuid(str(c, Scheme_Channel.col_id_channel));
                ch.setLast_update_message(str(c, Scheme_Channel.col_update_channel));
                list.add(ch);
            }
        }
        return list;
    }

    // ---------------- bascket_list (offline basket; the colour code is kept as category) ----------------
    public void INSERT_To_BascketList(Obj_BascketList_Offline item) {
        // Every call adds a new row, so adding the same product twice gives two rows rather than a
        // higher count. UPDATE_BascketList is what changes a count.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Bascket_List.col_user_uuid, item.getUser_uuid());
        cv.put(Scheme_Bascket_List.col_shop_product_uuid, item.getUuid());
        cv.put(Scheme_Bascket_List.col_count, item.getCount());
        cv.put(Scheme_Bascket_List.col_api_token, item.getApi_token());
        cv.put(Scheme_Bascket_List.col_item_uuid, item.getItem_uuid());
        cv.put(Scheme_Bascket_List.col_price, item.getPrice());
        cv.put(Scheme_Bascket_List.col_image_path, item.getImage_path());
        cv.put(Scheme_Bascket_List.col_title, item.getTitle());
        cv.put(Scheme_Bascket_List.col_category, item.getDescription());
        cv.put(Scheme_Bascket_List.col_attributes, item.getAttributes());
        db.insert(Scheme_Bascket_List.tbl_Name, null, cv);
    }

    /**
     * Returns the items of every user, oldest first by the table's own key column.
     */
    public List<Obj_BascketList_Offline> SELECT_ITEM_BASCKETLIST() {
        List<Obj_BascketList_Offline> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Bascket_List.tbl_Name, null, null, null, null, null, Scheme_Bascket_List.col_id)) {
            while (c.moveToNext()) {
                Obj_BascketList_Offline item = new Obj_BascketList_Offline();
                item.setUser_uuid(str(c, Scheme_Bascket_List.col_user_uuid));
                item.setUuid(str(c, Scheme_Bascket_List.col_shop_product_uuid));
                item.setCount(num(c, Scheme_Bascket_List.col_count));
                item.setApi_token(str(c, Scheme_Bascket_List.col_api_token));
                item.setItem_uuid(str(c, Scheme_Bascket_List.col_item_uuid));
                item.setPrice(str(c, Scheme_Bascket_List.col_price));
                item.setImage_path(str(c, Scheme_Bascket_List.col_image_path));
                item.setTitle(str(c, Scheme_Bascket_List.col_title));
                item.setDescription(str(c, Scheme_Bascket_List.col_category));
                item.setAttributes(str(c, Scheme_Bascket_List.col_attributes));
                list.add(item);
            }
        }
        return list;
    }

    public void UPDATE_BascketList(String itemUuid, int count) {
        // Sets the count on rows with that item uuid. A count of 0 leaves the row in place.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Bascket_List.col_count, count);
        db.update(Scheme_Bascket_List.tbl_Name, cv, Scheme_Bascket_List.col_item_uuid + "=?", new String[]{itemUuid});
    }

    // Callers pass either the row's item uuid or the product's uuid.
    public void DELETE_BYPRODUCT_UUID_BASCKETLIST(String uuid) {
        // Matching either column lets one call remove a single item or every row of a product. For
        // example, passing a product uuid clears all rows added for it.
        db.delete(Scheme_Bascket_List.tbl_Name, Scheme_Bascket_List.col_item_uuid + "=? OR "
                + Scheme_Bascket_List.col_shop_product_uuid + "=?", new String[]{uuid, uuid});
    }

    // ---------------- reminder_product ----------------
    private static ContentValues reminderValues(Obj_reminder r) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Reminder.col_title, r.getTitle());
        cv.put(Scheme_Reminder.col_content, r.getContent());
        cv.put(Scheme_Reminder.col_time, r.getTime());
        cv.put(Scheme_Reminder.col_day, r.getDay());
        cv.put(Scheme_Reminder.col_before_time, r.getBefore_time());
        cv.put(Scheme_Reminder.col_id_train, r.getId_train());
        cv.put(Scheme_Reminder.col_id_user, r.getId_user());
        cv.put(Scheme_Reminder.col_img_train, r.getImg_train());
        cv.put(Scheme_Reminder.col_name_train, r.getName_train());
        cv.put(Scheme_Reminder.col_status, r.getStatus());
        cv.put(Scheme_Reminder.col_before_alarm, r.getBefore_alarm());
        cv.put(Scheme_Reminder.col_repeat, r.getRepeat());
        cv.put(Scheme_Reminder.col_sound, r.getSound());
        cv.put(Scheme_Reminder.col_day_update, r.getDay_push());
        return cv;
    }

    public void INSERT_Reminder(Obj_reminder reminder) {
        db.insert(Scheme_Reminder.tbl_Name, null, reminderValues(reminder));
    }

    public void UPDATE_Reminder(Obj_reminder reminder, Integer idReminder) {
        // Overwrites every listed column of the row with this _id. A null idReminder becomes the
        // text "null" and matches no row.
        db.update(Scheme_Reminder.tbl_Name, reminderValues(reminder), "_id=?", new String[]{String.valueOf(idReminder)});
    }

    /**
     * Copies _id into id_reminder, which the update methods take back as their key.
     */
    private List<Obj_reminder> reminders(String where, String... args) {
        List<Obj_reminder> list = new ArrayList<>();
        try (Cursor c = db.query(Scheme_Reminder.tbl_Name, null, where, args, null, null, "_id")) {
            while (c.moveToNext()) {
                Obj_reminder r = new Obj_reminder();
                r.setId_reminder(num(c, "_id"));
                r.setTitle(str(c, Scheme_Reminder.col_title));
                r.setContent(str(c, Scheme_Reminder.col_content));
                r.setTime(str(c, Scheme_Reminder.col_time));
                r.setDay(num(c, Scheme_Reminder.col_day));
                r.setBefore_time(num(c, Scheme_Reminder.col_before_time));
                r.setId_train(str(c, Scheme_Reminder.col_id_train));
                r.setId_user(str(c, Scheme_Reminder.col_id_user));
                r.setImg_train(str(c, Scheme_Reminder.col_img_train));
                r.setName_train(str(c, Scheme_Reminder.col_name_train));
                r.setStatus(num(c, Scheme_Reminder.col_status));
                r.setBefore_alarm(num(c, Scheme_Reminder.col_before_alarm));
                r.setRepeat(str(c, Scheme_Reminder.col_repeat));
                r.setSound(num(c, Scheme_Reminder.col_sound));
                r.setDay_push(num(c, Scheme_Reminder.col_day_update));
                list.add(r);
            }
        }
        return list;
    }

    public List<Obj_reminder> SELECT_Reminder_By_TrainUuid(String trainUuid) {
        // Returns every reminder of the training, for all users, in insert order.
        return reminders(Scheme_Reminder.col_id_train + "=?", trainUuid);
    }

    public List<Obj_reminder> SELECT_Reminder_By_UserUuid(String userUuid) {
        // Returns every reminder of the user, in insert order.
        return reminders(Scheme_Reminder.col_id_user + "=?", userUuid);
    }

    public void UPDATE_dayupdate_PUSH_LIST(int day, int status, int idReminder) {
        // Writes day and status together on one reminder and leaves its other fields unchanged.
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Reminder.col_day_update, day);
        cv.put(Scheme_Reminder.col_status, status);
        db.update(Scheme_Reminder.tbl_Name, cv, "_id=?", new String[]{String.valueOf(idReminder)});
    }

    public void UPDATE_status_PUSH_LIST(int status, int idReminder) {
        ContentValues cv = new ContentValues();
        cv.put(Scheme_Reminder.col_status, status);
        db.update(Scheme_Reminder.tbl_Name, cv, "_id=?", new String[]{String.valueOf(idReminder)});
    }
}
