/*
 * Groups numeric codes and size factors as constants. Interface fields are implicitly public
 * static final, so these are compile-time constants copied into every class that reads them, and a
 * changed value needs those classes recompiled.
 */
package garvidor.companyapp.training.Component;

/**
 * CONFIG ids run from 1 to 27 and then jump to 30; a new id must not reuse a value already taken
 * here.
 */
public interface MyConstants {

    /**
     * config element ids
     */
    int CONFIG_hashtag = 1;
    int CONFIG_teachers = 2;
    int CONFIG_fileSale = 3;
    int CONFIG_favoriteSystem = 4;
    int CONFIG_pushNotification = 5;
    int CONFIG_agent = 6;
    int CONFIG_story = 7;
    int CONFIG_firstPageNotice = 8;
    int CONFIG_channels = 9;
    int CONFIG_discuss = 10;
    int CONFIG_shopProduct = 11;
    int CONFIG_trainingStatistics = 12;
    int CONFIG_forums = 13;
    int CONFIG_telegramRobot = 14;
    int CONFIG_userPushSettings = 15;
    int CONFIG_appTraining = 16;
    int CONFIG_onlineChat = 17;
    int CONFIG_filterSystem = 18;
    int CONFIG_reminder = 19;
    int CONFIG_markFiles = 20;
    int CONFIG_accessibility = 21;
    int CONFIG_comments = 22;
    int CONFIG_blog = 23;
    int CONFIG_onlineVideo = 24;
    int CONFIG_trainingStatus = 25;
    int CONFIG_resultUsers = 26;
    int CONFIG_downloadFile = 27;
    int CONFIG_webinar = 30;

    /**
     * Status, price, place, visibility and activity codes for webinars. Values repeat across
     * groups: 0 means prepare, free, instagram, notPresent, _private or inactive, so a code has
     * meaning only within its own group.
     */
    interface webinar_2 {
        interface eventStatus {
            int prepare = 0;
            int onPerforming = 1;
            int done = 2;
            int canceled = 3;
            int completed = 4;
            int soon = 5;
        }

        interface price {
            /**
             * The negative price codes sit apart from the 0/1 pair: disabled is -1 and paid is -2.
             */
            int disabled = -1;
            int free = 0;
            int buyable = 1;
            int paid = -2;
        }

        interface eventPlace {
            int instagram = 0;
            int skyroom = 1;
            int location = 2;
        }

        interface present {
            int notPresent = 0;
        }

        interface _public {
            int _private = 0;
            int _public = 1;
        }

        interface status {
            int inactive = 0;
            int active = 1;
        }
    }

    /**
     * custom size for multiplying with screen width
     **/
    interface CUSTOM_SIZE {
        /**
         * On a 1080-pixel-wide screen, train_height 0.75 gives 810 and sliderMain_height 0.5 gives
         * 540, while blog_width 1.25 gives 1350, which is wider than the screen.
         */
        interface SIZE_IMAGES {
            float train_width = 1.00f;
            float train_height = 0.75f;
            float category_width = 1.00f;
            float category_height = 0.75f;
            float file_height = 0.75f;
            float shop_height = 1.00f;
            float special_offer_height = 1.00f;
            float blog_width = 1.25f;
            float blog_height = 1.00f;
            float blog_single_height = 0.75f;
            float sliderMain_height = 0.5f;
            float course_height = 0.75f;
            float webinar_width = 1.00f;
            float webinar_height = 1.00f;
        }
    }
}
