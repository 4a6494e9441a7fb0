/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface: each annotated method
 * becomes a request whose relative path is resolved against the base URL of the Retrofit instance
 * that creates the proxy. Nearly every method posts a form-encoded body and returns an RxJava
 * Observable of Response. Each subscription sends one request and emits one Response carrying the
 * HTTP status, with body() null on non-2xx replies. Every POST sends app_id, and many also send
 * flag, api_token and uuid, so callers supply these each time. Two methods return Call instead,
 * for callers that run requests directly.
 */
package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About.ModelTeacherAbout;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products.ModelTeacherProduct;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Status;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

// The app's API. Each path is the method name; see notes/endpoints.md for the fields.
public interface RetrofitApiInterface {

    // Files are fetched whole from the file server (its own Retrofit, no converter).
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Ser_Status_Change is the shared result type for this and many other write endpoints. count
     * travels as a String, while flag and app_id are ints converted with String.valueOf, so 2 is
     * posted as "2".
     */
    @FormUrlEncoded @POST("add_basket")
    Observable<Response<Ser_Status_Change>> add_basket(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("count") String count,
            @Field("attributes") String attributes, @Field("flag") int flag, @Field("app_id") int app_id);

    @FormUrlEncoded @POST("applyDiscountCode")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
            @Field("webinar_uuid") String webinar_uuid, @Field("price_uuid") String price_uuid,
            @Field("discount_code") String discount_code, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Needs no api_token or uuid; only the page number and the two common ints are posted. The
     * reply type Ser_Category is shared with Get_Categories and getcategoryList.
     */
    @FormUrlEncoded @POST("category_list")
    Observable<Response<Ser_Category>> category_list(@Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Same reply type as check_packet. This variant names an existing order by order_uuid, while
     * check_packet posts a basket string instead.
     */
    @FormUrlEncoded @POST("check_order")
    Observable<Response<Ser_Check_BascketList>> check_order(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("order_uuid") String order_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * basket is a single String, so the caller must serialise any set of items into it before the
     * call; Retrofit then form-encodes it into the body.
     */
    @FormUrlEncoded @POST("check_packet")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("basket") String basket, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * The only identifying fields posted are the account's api_token and uuid; no separate image
     * id is sent.
     */
    @FormUrlEncoded @POST("Delete_Image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts discount_code together with an order_uuid and reads a Ser_Status_Change.
     * applyDiscountCode instead targets product, webinar and price uuids.
     */
    @FormUrlEncoded @POST("discouunt")
    Observable<Response<Ser_Status_Change>> discouunt(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("discount_code") String discount_code,
            @Field("order_uuid") String order_uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * gender is an int, while name and family are Strings. Unlike update, no reagent_code or extra
     * field is sent.
     */
    @FormUrlEncoded @POST("edit")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("name") String name, @Field("family") String family, @Field("gender") int gender,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * settings is one String, so the caller encodes all options into it before calling. The reply
     * type is Ser_Change_Push.
     */
    @FormUrlEncoded @POST("edit_Push")
    Observable<Response<Ser_Change_Push>> edit_Push(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("settings") String settings, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Sends type and item_uuid alongside product_uuid. freeFile reuses the same Ser_Favorite_Store
     * reply type.
     */
    @FormUrlEncoded @POST("favorite_store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("type") int type,
            @Field("item_uuid") String item_uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Sends status as an int and omits the flag field that most neighbouring endpoints include.
     */
    @FormUrlEncoded @POST("fileStudy")
    Observable<Response<Ser_Status>> fileStudy(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("file_uuid") String file_uuid, @Field("status") int status, @Field("app_id") int app_id);

    /**
     * Takes address and delivery uuids plus two int codes for delivery_type and payment_type, and
     * sends no flag field.
     */
    @FormUrlEncoded @POST("final_basket")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("address_uuid") String address_uuid,
            @Field("delivery_uuid") String delivery_uuid, @Field("delivery_type") int delivery_type,
            @Field("payment_type") int payment_type, @Field("app_id") int app_id);

    /**
     * free_type is a String here, whereas comparable type fields elsewhere are ints. The reply is
     * parsed as Ser_Favorite_Store.
     */
    @FormUrlEncoded @POST("freeFile")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("file_uuid") String file_uuid, @Field("free_type") String free_type,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * No user token or uuid is posted, only flag and app_id.
     */
    @FormUrlEncoded @POST("Get_AboutUS")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * One of four endpoints, with Get_Banner, Get_Slider and Get_Special_Offer, parsed into
     * Ser_Sliders, so all four replies must fit that one JSON shape.
     */
    @FormUrlEncoded @POST("Get_Ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Differs from get_files by sending no page and by parsing into Ser_all_file rather than
     * Ser_Products_Single.
     */
    @FormUrlEncoded @POST("get_allfile")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid, @Field("type") int type, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Shares Ser_Sliders with Get_Ad, Get_Slider and Get_Special_Offer, and posts only flag and
     * app_id.
     */
    @FormUrlEncoded @POST("Get_Banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Returns Ser_Blogs, a different type from the paged Ser_blog that GetList returns. Posts only
     * flag and app_id.
     */
    @FormUrlEncoded @POST("Get_Blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Paged by page and scoped to the user. Get_HashTags parses into the same Ser_Carets type
     * without paging or user fields.
     */
    @FormUrlEncoded @POST("get_carets_list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Unpaged sibling of category_list and getcategoryList; all three parse into Ser_Category.
     */
    @FormUrlEncoded @POST("Get_Categories")
    Observable<Response<Ser_Category>> Get_Categories(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * last_update is a String passed through as given; a null value leaves the field out of the
     * body.
     */
    @FormUrlEncoded @POST("get_channel_list")
    Observable<Response<Ser_Channel>> get_channel_list(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("last_update") String last_update, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Pages through the items of one channel_uuid, scoped to the user by api_token and uuid.
     */
    @FormUrlEncoded @POST("get_channel_single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("channel_uuid") String channel_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts only flag and app_id and parses the reply into Ser_ApplicationConfig.
     */
    @FormUrlEncoded @POST("Get_Config")
    Observable<Response<Ser_ApplicationConfig>> Get_Config(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts eight fields: view_files is a String, and page and type are ints. Here page comes
     * before type, while get_files takes type before page, so swapping arguments between the two
     * still compiles but sends the wrong values.
     */
    @FormUrlEncoded @POST("get_course")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("page") int page,
            @Field("type") int type, @Field("view_files") String view_files, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts address_uuid and reads a Ser_Status_Change. set_address takes the same address_uuid
     * plus the address details.
     */
    @FormUrlEncoded @POST("get_Delete_Address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("address_uuid") String address_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Takes no order or basket id; only the user's api_token and uuid accompany flag and app_id.
     */
    @FormUrlEncoded @POST("get_delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * search is form-encoded by Retrofit, so callers pass raw text, spaces included, without
     * escaping it. The reply type Ser_Message is shared with get_question and
     * hashtagChannelForumSearch.
     */
    @FormUrlEncoded @POST("get_discuss_search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("search") String search,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Paged list that sends no user identity, parsed into Ser_Products like several other list
     * endpoints.
     */
    @FormUrlEncoded @POST("get_education_list")
    Observable<Response<Ser_Products>> get_education_list(@Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Sends tab_uuid and page but no flag field.
     */
    @FormUrlEncoded @POST("get_favorite")
    Observable<Response<Ser_Products>> get_favorite(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("tab_uuid") String tab_uuid, @Field("page") int page, @Field("app_id") int app_id);

    /**
     * Same reply type as get_course, Ser_Products_Single, but type comes before page in the
     * argument list.
     */
    @FormUrlEncoded @POST("get_files")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("type") int type,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Paged list with no user fields, parsed into Ser_Trainings_Free.
     */
    @FormUrlEncoded @POST("Get_Free_Files")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts only flag and app_id. The reply shares Ser_Carets with get_carets_list.
     */
    @FormUrlEncoded @POST("Get_HashTags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * User-scoped paged list parsed into Ser_Favorite_Product.
     */
    @FormUrlEncoded @POST("get_list_fav_shop_product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Same five-field shape as get_list_fav_shop_product, but parsed into Ser_FavBlog.
     */
    @FormUrlEncoded @POST("get_list_fav_blog")
    Observable<Response<Ser_FavBlog>> get_list_fav_blog(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Unpaged fetch of one message_uuid. getSingleData posts the same fields plus page and parses
     * into the same Ser_Message_Detail.
     */
    @FormUrlEncoded @POST("get_MessageSingle")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("message_uuid") String message_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * User-scoped paged list that shares Ser_Products with get_education_list and others.
     */
    @FormUrlEncoded @POST("get_mytraining_list")
    Observable<Response<Ser_Products>> get_mytraining_list(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Sends an int type and no flag. The reply is Ser_Create_factor.
     */
    @FormUrlEncoded @POST("get_order")
    Observable<Response<Ser_Create_factor>> get_order(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("order_uuid") String order_uuid, @Field("type") int type,
            @Field("app_id") int app_id);

    /**
     * Paged and user-scoped, parsed into Ser_AllOrderList.
     */
    @FormUrlEncoded @POST("get_order_list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Sends page for one order_uuid and no flag; the reply parses into Obj_OrderSingle.
     */
    @FormUrlEncoded @POST("get_orderSingle")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("order_uuid") String order_uuid, @Field("page") int page,
            @Field("app_id") int app_id);

    /**
     * Takes twelve parameters, with uuid first and api_token second, the reverse of most methods,
     * so positional callers must watch the order. Unused uuid fields such as webinar_uuid or
     * shop_product_uuid can be null to drop them from the body. The ints type, sort, page, flag
     * and app_id are always sent.
     */
    @FormUrlEncoded @POST("get_question")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("product_uuid") String product_uuid, @Field("webinar_uuid") String webinar_uuid,
            @Field("filter") String filter, @Field("message_uuid") String message_uuid, @Field("type") int type,
            @Field("sort") int sort, @Field("shop_product_uuid") String shop_product_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Also takes uuid before api_token. type is an int, so it is sent on every call even when the
     * caller wants no filter; for example, 0 goes out as "0".
     */
    @FormUrlEncoded @POST("get_search")
    Observable<Response<Ser_Search>> get_search(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("search") String search, @Field("type") int type, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Filters by category_uuid and pages; the reply parses into Ser_AllTrainsProducts_Model.
     */
    @FormUrlEncoded @POST("get_shop_list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("category_uuid") String category_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Shares Ser_Trainings with Get_Trains; both post only flag and app_id.
     */
    @FormUrlEncoded @POST("Get_ShopProducts")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Fetches one message_uuid for the user and parses it into Ser_Single_Post_Channel.
     */
    @FormUrlEncoded @POST("get_single_post_channel")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("message_uuid") String message_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Another member of the Ser_Sliders group, posting only flag and app_id.
     */
    @FormUrlEncoded @POST("Get_Slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Request with no user fields, parsed into Ser_SortConfigs.
     */
    @FormUrlEncoded @POST("Get_SortConfigs")
    Observable<Response<Ser_SortConfigs>> Get_SortConfigs(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Also parsed into Ser_Sliders, so any change to that model affects this reply and the three
     * other slider-type endpoints.
     */
    @FormUrlEncoded @POST("Get_Special_Offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts only flag and app_id and parses the reply into Ser_Stories.
     */
    @FormUrlEncoded @POST("Get_Stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts only flag and app_id and parses into Ser_Products, the same type get_favorite returns.
     */
    @FormUrlEncoded @POST("get_tablayout_favotire")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Unpaged counterpart of moreteacher; both parse into Ser_Teacher.
     */
    @FormUrlEncoded @POST("Get_Teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * This is a different path from get_trains below. URL paths are case-sensitive, so the two
     * reach different endpoints.
     */
    @FormUrlEncoded @POST("Get_Trains")
    Observable<Response<Ser_Trainings>> Get_Trains(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * User-scoped, category-filtered paged list parsed into Ser_Products, unlike Get_Trains, which
     * sends no user fields.
     */
    @FormUrlEncoded @POST("get_trains")
    Observable<Response<Ser_Products>> get_trains(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("category_uuid") String category_uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Takes an int type instead of page; the reply is the shared Ser_Category.
     */
    @FormUrlEncoded @POST("getcategoryList")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * province_id is an int, unlike the uuid strings used elsewhere. getProvinces returns the same
     * Ser_Provinces_City type.
     */
    @FormUrlEncoded @POST("getCities")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Takes eleven fields. uuid comes before api_token, and app_id sits between push_token and
     * mac_address, so positional callers must follow this order exactly. Null Strings such as
     * push_token or last_update are left out of the body, while flag and app_id are always posted.
     */
    @FormUrlEncoded @POST("getDataHome")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("device_id") String device_id,
            @Field("device_name") String device_name, @Field("flag") int flag,
            @Field("os_version") String os_version, @Field("last_update") String last_update,
            @Field("push_token") String push_token, @Field("app_id") int app_id,
            @Field("mac_address") String mac_address, @Field("app_version") String app_version);

    /**
     * Paged list with no user fields, parsed into Ser_blog, which is distinct from the Ser_Blogs
     * type used by Get_Blogs.
     */
    @FormUrlEncoded @POST("GetList")
    Observable<Response<Ser_blog>> GetList(@Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts product_uuid for the user and parses the reply into Ser_GetLoginUrlWebinar from the
     * webinar.model package.
     */
    @FormUrlEncoded @POST("getLoginUrlWebinar")
    Observable<Response<Ser_GetLoginUrlWebinar>> getLoginUrlWebinar(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Same fields and reply type, Ser_History_Wallet, as history_wallet; only the path differs.
     */
    @FormUrlEncoded @POST("getmyPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posted with only flag and app_id. getCities takes an int province_id and returns the same
     * type.
     */
    @FormUrlEncoded @POST("getProvinces")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Sends the item id under the product_uuid field and parses the reply into Ser_Single_blog.
     */
    @FormUrlEncoded @POST("getsingle")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Paged form of the get_MessageSingle request, with the same Ser_Message_Detail reply.
     */
    @FormUrlEncoded @POST("getSingleData")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("message_uuid") String message_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Same six fields as getSingleData, but parsed into Ser_Message_Deatil_Disscuss.
     */
    @FormUrlEncoded @POST("getSingledisscuss")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("message_uuid") String message_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * hashtag is sent as raw text and form-encoded by Retrofit, so a leading # becomes %23 in the
     * body.
     */
    @FormUrlEncoded @POST("hashtagChannelForumSearch")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("hashtag") String hashtag, @Field("type") int type,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Same seven fields as hashtagChannelForumSearch but parsed into Ser_Products, so both
     * searches accept identical arguments.
     */
    @FormUrlEncoded @POST("hashtagFileSearch")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("hashtag") String hashtag, @Field("type") int type,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Repeats the fields and Ser_History_Wallet reply of getmyPayments under a different path.
     */
    @FormUrlEncoded @POST("history_wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * country_code and mobile are Strings, so leading zeros or a plus sign are posted exactly as
     * typed.
     */
    @FormUrlEncoded @POST("introduce_add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("country_code") String country_code, @Field("mobile") String mobile,
            @Field("product_uuid") String product_uuid, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Same phone fields as introduce_add, minus product_uuid; the reply is Ser_Introduce_Check.
     */
    @FormUrlEncoded @POST("introduce_check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("country_code") String country_code, @Field("mobile") String mobile,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Unpaged, scoped by product_uuid, and parsed into Ser_Introduce_List.
     */
    @FormUrlEncoded @POST("list_introduce")
    Observable<Response<Ser_Introduce_List>> list_introduce(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Paged for one product_uuid. listUserResultWebinar has an identical signature and reply type.
     */
    @FormUrlEncoded @POST("listUserResult")
    Observable<Response<Ser_Products>> listUserResult(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Differs from listUserResult only in its path, so calling the wrong one of the two still
     * compiles and parses.
     */
    @FormUrlEncoded @POST("listUserResultWebinar")
    Observable<Response<Ser_Products>> listUserResultWebinar(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("page") int page,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Sends device_id and mac_address along with the user fields; uuid precedes api_token.
     */
    @FormUrlEncoded @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("device_id") String device_id, @Field("mac_address") String mac_address, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Paged companion to Get_Teachers, sharing Ser_Teacher.
     */
    @FormUrlEncoded @POST("moreteacher")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * point is a float converted with String.valueOf, so 4.5f is posted as "4.5" and 4f as "4.0".
     */
    @FormUrlEncoded @POST("productVote")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("content") String content,
            @Field("voteable_uuid") String voteable_uuid, @Field("point") float point, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts only the user fields plus flag and app_id, and parses the reply into Ser_Push.
     */
    @FormUrlEncoded @POST("Send_Push")
    Observable<Response<Ser_Push>> Send_Push(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Observable form of Send_PushTokenService: same seven fields and same Ser_User_Update reply,
     * on a different path.
     */
    @FormUrlEncoded @POST("Send_PushToken")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("push_token") String push_token, @Field("device_id") String device_id,
            @Field("mac_address") String mac_address, @Field("flag") int flag, @Field("app_id") int app_id);

    @FormUrlEncoded @POST("Send_PushTokenService")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("push_token") String push_token, @Field("device_id") String device_id,
            @Field("mac_address") String mac_address, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * city_id is an int, while address and postal_code are Strings. A null address_uuid is left
     * out of the body.
     */
    @FormUrlEncoded @POST("set_address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("address_uuid") String address_uuid, @Field("address") String address,
            @Field("postal_code") String postal_code, @Field("city_id") int city_id, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts product_uuid for the user and reads a Ser_Status_Change.
     */
    @FormUrlEncoded @POST("set_alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * view_files is one String, the same field get_course accepts, so whatever it holds must be
     * packed into that String by the caller.
     */
    @FormUrlEncoded @POST("setfile_watch")
    Observable<Response<Ser_Status_Change>> setfile_watch(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("view_files") String view_files, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Posts product_uuid for the user and parses the reply into Ser_Single_Shop_Product_Single.
     */
    @FormUrlEncoded @POST("shopProduct_single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Identifies the user by api_token and uuid only; the reply is Ser_User_Show.
     */
    @FormUrlEncoded @POST("show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Sends no api_token or uuid; mobile and the device fields go instead, with platform as a
     * String.
     */
    @FormUrlEncoded @POST("store_number")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile,
            @Field("device_name") String device_name, @Field("device_id") String device_id,
            @Field("platform") String platform, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Shares mobile, device_id and platform with store_number, adds code as a String so leading
     * zeros survive, and sends no flag.
     */
    @FormUrlEncoded @POST("check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String mobile, @Field("code") String code,
            @Field("device_id") String device_id, @Field("platform") String platform, @Field("app_id") int app_id);

    /**
     * Takes fourteen fields, with uuid before api_token. type, privacy and status are Strings,
     * while kind and is_private are ints, so a status of 1 must be passed as "1". file is a plain
     * String field, not a file upload.
     */
    @FormUrlEncoded @POST("Submit")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("title") String title, @Field("body") String body, @Field("type") String type,
            @Field("parent_uuid") String parent_uuid, @Field("privacy") String privacy,
            @Field("product_uuid") String product_uuid, @Field("status") String status, @Field("kind") int kind,
            @Field("is_private") int is_private, @Field("file") String file, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * amount is a String and price an int, and both are posted; this is one of the few endpoints
     * with no flag field.
     */
    @FormUrlEncoded @POST("submit_payment_online")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
            @Field("payment_key") String payment_key, @Field("payment_type") int payment_type,
            @Field("amount") String amount, @Field("discount_code") String discount_code,
            @Field("description") String description, @Field("price") int price, @Field("app_id") int app_id);

    /**
     * Takes both order_uuid and product_uuid; whichever is null is omitted from the body.
     */
    @FormUrlEncoded @POST("submit_payment_wallet")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("order_uuid") String order_uuid,
            @Field("product_uuid") String product_uuid, @Field("discount_code") String discount_code,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Adds price_uuid, webinar_uuid and instagram_id to the product and discount_code fields that
     * submit_payment_wallet sends.
     */
    @FormUrlEncoded @POST("submit_payment_walletWebinar")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletWebinar(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
            @Field("price_uuid") String price_uuid, @Field("webinar_uuid") String webinar_uuid,
            @Field("instagram_id") String instagram_id, @Field("discount_code") String discount_code,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * vote is an int here, unlike productVote, whose point is a float.
     */
    @FormUrlEncoded @POST("submit_vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("type") int type, @Field("voteable_uuid") String voteable_uuid, @Field("vote") int vote,
            @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * uuid precedes api_token; file is a String field posted like the others.
     */
    @FormUrlEncoded @POST("SubmitAnswer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("message_uuid") String message_uuid,
            @Field("title") String title, @Field("body") String body, @Field("file") String file,
            @Field("kind") int kind, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Takes ten fields and no flag. tags is one String, and move, is_private and kind are ints
     * that are always posted.
     */
    @FormUrlEncoded @POST("SubmitForum")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid,
            @Field("api_token") String api_token, @Field("forum_uuid") String forum_uuid,
            @Field("title") String title, @Field("body") String body, @Field("is_private") int is_private,
            @Field("move") int move, @Field("tags") String tags, @Field("kind") int kind,
            @Field("app_id") int app_id);

    /**
     * Thirteen parameters mixing Strings and ints. The positional order must be matched exactly:
     * description comes before payment_type and amount, and extra sits just before flag. Several
     * neighbouring parameters are Strings, so a swap between them compiles unnoticed.
     */
    @FormUrlEncoded @POST("submitPaymentWebinar")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWebinar(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
            @Field("description") String description, @Field("payment_type") int payment_type,
            @Field("amount") String amount, @Field("price_uuid") String price_uuid,
            @Field("webinar_uuid") String webinar_uuid, @Field("instagram_id") String instagram_id,
            @Field("discount_code") String discount_code, @Field("extra") String extra, @Field("flag") int flag,
            @Field("app_id") int app_id);

    /**
     * Keyed by teacher_uuid with no user fields. teacherProducts and teachersingle share this
     * exact signature.
     */
    @FormUrlEncoded @POST("teacherAbout")
    Observable<Response<ModelTeacherAbout>> teacherAbout(@Field("teacher_uuid") String teacher_uuid,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Same four fields as teacherAbout, parsed into ModelTeacherProduct.
     */
    @FormUrlEncoded @POST("teacherProducts")
    Observable<Response<ModelTeacherProduct>> teacherProducts(@Field("teacher_uuid") String teacher_uuid,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Same four fields again, parsed into Ser_Teacher_Single.
     */
    @FormUrlEncoded @POST("teachersingle")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("teacher_uuid") String teacher_uuid,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Superset of edit: adds reagent_code and extra to name, family and gender.
     */
    @FormUrlEncoded @POST("update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("name") String name, @Field("family") String family, @Field("reagent_code") String reagent_code,
            @Field("gender") int gender, @Field("extra") String extra, @Field("flag") int flag,
            @Field("app_id") int app_id);

    @Multipart @POST("upload_File")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("description") RequestBody description,
            @Part("file_name") RequestBody file_name, @Part MultipartBody.Part file,
            @Part("api_token") String api_token, @Part("flag") int flag, @Part("app_id") int app_id);

    /**
     * Here api_token and uuid are RequestBody, so they are written exactly as the caller builds
     * them, while flag and app_id pass through the converter.
     */
    @Multipart @POST("upload_Image")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token,
            @Part("uuid") RequestBody uuid, @Part MultipartBody.Part file, @Part("flag") int flag,
            @Part("app_id") int app_id);

    /**
     * Accepts both category_uuid and product_uuid along with page; either can be null to leave it
     * out of the body.
     */
    @FormUrlEncoded @POST("webinar")
    Observable<Response<SerWebinar>> webinar(@Field("api_token") String api_token, @Field("uuid") String uuid,
            @Field("category_uuid") String category_uuid, @Field("product_uuid") String product_uuid,
            @Field("page") int page, @Field("flag") int flag, @Field("app_id") int app_id);

    /**
     * Posts product_uuid for the user and parses the reply into SerWebinarSingle.
     */
    @FormUrlEncoded @POST("webinarSingle")
    Observable<Response<SerWebinarSingle>> webinarSingle(@Field("api_token") String api_token,
            @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("flag") int flag,
            @Field("app_id") int app_id);
}
