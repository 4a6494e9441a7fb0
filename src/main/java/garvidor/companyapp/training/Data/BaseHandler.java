/*
 * Holds the SQLite table and column names for the training data: each nested class groups one
 * table's name, its column names and a ready DROP TABLE statement, so other code can build queries
 * from constants instead of repeating strings. Each nested class implements BaseColumns, which
 * also gives it the standard _ID ("_id") and _COUNT ("_count") names. Nothing here runs SQL or
 * keeps state. Every value is a compile-time constant string, so Java inlines it into the classes
 * that use it, and a changed value reaches them only when they are recompiled.
 */
package garvidor.companyapp.training.Data;

import android.provider.BaseColumns;

/**
 * Has no fields or methods of its own and works only as the enclosing name, as in
 * BaseHandler.Scheme_Story.tbl_Name.
 */
public class BaseHandler {

    /**
     * Names for the view_file table; its DROP_TABLE comes out as "DROP TABLE IF EXISTS view_file",
     * and the IF EXISTS clause makes it a no-op on a database where the table was never created.
     */
    public static final class Scheme_View_File implements BaseColumns {
        public static final String tbl_Name = "view_file";

        /**
         * Queries see the string values, not these constant names, so changing a value here
         * renames the column for every reader and writer that uses the constant.
         */
        public static final String col_id_file = "id_file";
        public static final String col_id_user = "id_user";
        public static final String col_startdate = "start_date";
        public static final String col_enddate = "end_date";
        public static final String col_typefile = "type_file";
        public static final String col_source = "source";
        public static final String col_time = "time";
        public static final String col_array_watch_time = "array_watch_time";
        public static final String col_percent_watch = "percent_watch";
        public static final String col_count_view = "count_view";
        public static final String col_count_complete = "count_complete";
        public static final String col_is_send = "is_send";
        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    public static final class Scheme_Story implements BaseColumns {
        public static final String tbl_Name = "story";

        /**
         * col_id holds "uuid", not the inherited _ID value "_id", so the two constants name
         * different columns.
         */
        public static final String col_id = "uuid";
        public static final String col_title = "title";
        public static final String col_training_related = "training_related";
        public static final String col_type_clickable = "type_clickable";
        public static final String col_id_clickable = "id_clickable";
        public static final String col_link_path = "link_path";
        public static final String col_img_path = "img_path";
        public static final String col_icon_path = "icon_path";
        public static final String col_type_file = "type_file";
        public static final String col_myvote = "myvote";
        public static final String col_is_watch = "is_watch";
        public static final String col_sort = "sort";
        /**
         * The constant name and the stored name differ: col_show_time maps to the column "time".
         */
        public static final String col_show_time = "time";
        public static final String col_ended_at = "ended_at";
        public static final String col_last_hours = "last_hours";
        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Only two named columns; rows may also be keyed by the _ID name inherited from BaseColumns.
     */
    public static final class Scheme_Config implements BaseColumns {
        public static final String tbl_Name = "config";

        public static final String col_type = "type";
        public static final String col_status = "status";

        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Built like the other schemes; DROP_TABLE here is "DROP TABLE IF EXISTS channel".
     */
    public static final class Scheme_Channel implements BaseColumns {
        public static final String tbl_Name = "channel";
        // Table contents
        public static final String col_update_channel = "update_channel";
        public static final String col_id_channel = "id_channel";
        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    public static final class Scheme_Bascket_List implements BaseColumns {

        /**
         * "_id" is the same string as the inherited _ID, so col_id and _ID name one and the same
         * column.
         */
        public static final String col_id = "_id";
        public static final String col_user_uuid = "user_uuid";
        public static final String col_shop_product_uuid = "shop_product_uuid";
        public static final String col_count = "count";
        public static final String col_api_token = "api_token";
        public static final String col_item_uuid = "item_uuid";
        public static final String col_price = "price";
        public static final String col_image_path = "image_path";
        public static final String col_title = "title";
        public static final String col_category = "category";
        public static final String col_attributes = "attributes";
        /**
         * Declared after the columns, unlike in the other classes; DROP_TABLE still reads "DROP
         * TABLE IF EXISTS bascket_list" because it is declared after this line and all values are
         * constants.
         */
        public static final String tbl_Name = "bascket_list";
        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    public static final class Scheme_Fav_File implements BaseColumns {
        public static final String tbl_Name = "fav_file";

        public static final String col_id_file = "id_file";
        public static final String col_id_user = "id_user";
        /**
         * Stored names differ from constant names here: col_name is "name_file" and
         * col_status_send is "status".
         */
        public static final String col_name = "name_file";
        public static final String col_type = "type";
        public static final String col_file_img = "file_img";
        public static final String col_date = "date";
        public static final String col_time = "time";
        public static final String col_final_time = "final_time";
        public static final String col_status_send = "status";
        public static final String col_token = "token";

        public static final String col_title = "title";
        public static final String col_content = "content";

        /**
         * Training and course ids, names and images sit in the same row as the file data, so a
         * favourite row can be shown without a join.
         */
        public static final String col_id_train = "id_train";
        public static final String col_id_course = "id_course";
        public static final String col_name_train = "name_train";
        public static final String col_name_course = "name_course";
        public static final String col_train_img = "train_img";
        public static final String col_course_img = "course_img";

        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    public static final class Scheme_Reminder implements BaseColumns {
        /**
         * The table name "reminder_product" does not match the class name, so SQL and database
         * tools show it under that name.
         */
        public static final String tbl_Name = "reminder_product";

        //Titles & contents
        public static final String col_title = "title";
        public static final String col_content = "content";
        //dates
        public static final String col_time = "time";
        /**
         * col_day and col_day_update are separate columns, and so are col_updated_at and col_time;
         * writers must fill each one on its own.
         */
        public static final String col_day = "day";
        public static final String col_before_time = "before_time";
        //Targets
        public static final String col_id_train = "id_train";
        public static final String col_id_user = "id_user";
        public static final String col_img_train = "img_train";
        public static final String col_name_train = "name_train";
        //statuses
        public static final String col_status = "status";
        //Attributes
        public static final String col_before_alarm = "before_alarm";
        public static final String col_repeat = "repeat";
        public static final String col_sound = "sound";
        //Dates update
        public static final String col_day_update = "day_update";
        public static final String col_updated_at = "updated_at";

        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Per-file rows that also copy course, training and teacher data, so one row describes a file
     * together with its context.
     */
    public static final class Scheme_Files implements BaseColumns {
        public static final String tbl_Name = "files";

        public static final String col_id_file = "id_file";
        public static final String col_id_user = "id_user";
        public static final String col_name = "name";
        public static final String col_type = "type";
        public static final String col_description = "description";
        public static final String col_size = "size";
        public static final String col_link = "link";
        public static final String col_course_img = "course_img";
        public static final String col_course_id = "course_id";
        public static final String col_course_name = "course_name";
        /**
         * Constant and stored names differ: col_img_train is "training_img".
         */
        public static final String col_img_train = "training_img";
        public static final String col_teacher_img = "teacher_img";
        public static final String col_teacher_name = "teacher_name";
        public static final String col_file_img = "file_img";
        public static final String col_time = "time";
        public static final String col_final_time = "final_time";
        public static final String col_status = "status";
        public static final String col_is_free = "is_free";
        public static final String col_watermarkable = "watermarkable";
        public static final String col_downloadable= "downloadable";
        /**
         * Again the stored names are longer: "training_id", "training_name" and, for
         * col_des_course, "course_description".
         */
        public static final String col_train_id = "training_id";
        public static final String col_train_name = "training_name";
        public static final String col_token = "token";
        public static final String col_des_course = "course_description";
        public static final String col_sort = "sort";
        public static final String col_category = "category";

        //////DROP_TABLE//////
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }
}
