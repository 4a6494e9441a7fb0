/*
 * Declares the members-injection entry points for the app's activities, fragments and dialogs,
 * including the three webinar screens. Each method takes one instance and fills its @Inject fields
 * from this component's bindings. Those bindings are RetrofitApiInterface from ApplicationModule,
 * plus Retrofit, SharedPreferences and RequestManager, which come through the provision methods of
 * the NetComponent this component depends on. Every @Inject field in a listed target must be
 * satisfiable from these bindings, or the build fails. An instance must be passed to its method
 * before it reads any injected field, because until then those fields hold their defaults.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleRichText;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleWebView;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.List.Act_Course_List;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About.FrgTeacherAbout;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains.Frg_Teacher_Trains;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products.FrgTeacherProducts;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment.Act_UserComments;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Act_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.special.Special_offerAct;

import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

@RetrofitScope
@Component(dependencies = {NetComponent.class}, modules = ApplicationModule.class)
public interface ApplicationComponent {
    // Dagger gives method names no meaning; only the parameter type decides which class's @Inject
    // members are filled.
    void inject_first_page(Act_Main act_main);

    // Shares its name with the next method but takes a different parameter type, so the two are
    // separate overloads, one for Act_OrderList and one for Act_Single_order.
    void inject_Order_list(Act_OrderList act_orderList);

    void inject_Order_list(Act_Single_order act_order);


    // Injection follows the declared parameter type. A subclass of Act_contact passed here gets
    // only Act_contact's @Inject members, not the fields it declares itself.
    void inject_about_us(Act_contact act_contact);

    // A new @Inject field added to Act_List_All_Train needs no change here; it is filled through
    // this existing method.
    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    void inject_mytrains_list(Act_MyTrains act_myTrains);

    void inject_resultsUsers_list(Act_UsersResults act_usersResults);

    void inject_act_userComments(Act_UserComments act_userComments);

    // Only types listed in this interface can be injected from this component. A new screen needs
    // its own method here before it can receive RetrofitApiInterface or the NetComponent objects.
    void inject_Trainlist(Act_Category_Single act_category_single);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    // Fragments are injected like activities, but each fragment must make its own call. Injecting
    // the host Act_User_Favorite does not reach the fields of the fragments it holds.
    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite);


    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag);

    void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle);

    // The parameter name specialOfferAct differs from the type name; as everywhere here, only the
    // type Special_offerAct matters.
    void inject_Special_Offer(Special_offerAct specialOfferAct);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    void inject_favorite_list(Act_FavProduct act_listShop);

    // inject_check_code and the next method both take Splash, so either one performs the same
    // injection. Calling both injects Splash's fields twice.
    void inject_check_code(Splash splash);

    void inject_splash(Splash splash);

    // Act_Teachers_Single and the three teacher fragments below are each injected separately. When
    // they use one component instance, all four receive the same scoped RetrofitApiInterface.
    void inject_teacher_single(Act_Teachers_Single act_teachers_single);

    void inject_teacher_about(FrgTeacherAbout frgTeacherAbout);

    void inject_teacher_trains(Frg_Teacher_Trains frg_teacher_trains);

    void inject_teacher_products(FrgTeacherProducts frgTeacherProducts);


    // The login, activation, profile and register screens each need their own call. Filling one of
    // them leaves the others' fields untouched.
    void inject_login(Act_Login act_login);

    void inject_activation(Act_Activation act_activation);

    void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment);

    // Dialogs are injected through their own type just like screens. Dialog_EditProfile must call
    // this itself, because injecting the activity that shows it does not fill the dialog's fields.
    void inject_edit_profile(Dialog_EditProfile dialog_editProfile);

    void inject_profile(Frg_Profile frg_profile);

    void inject_register(Act_Register act_register);


    // The method name does not follow the class name; the parameter type Frg_Training is what
    // selects the injected members.
    void inject_course_info(Frg_Training frg_training);

    void inject_dialog_vote(Dialog_Vote dialog_vote);


    void inject_cource_list(Act_Course_List act_course_list);

    // Act_Course_Single_New is listed by its exact class. A different course screen type would
    // need its own method, even one with a similar role.
    void inject_cource_single(Act_Course_Single_New act_course_single);

    void inject_train_single(Act_Training_Single act_training_single);


    void inject_training_type(Frg_Training_Type frg_training_type);


    void inject_dialog_voteproduct(Dialog_vote_product dialog_voteproduct);


    void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher);


    // Frg_Comments, and the discussion fragments further down, are injected independently from the
    // activities that host them.
    void inject_list_comments(Frg_Comments frg_comments);

    void inject_message_single(Act_Message_Single act_message_single);

    void inject_froum_single(Act_ForumSingle act_forumSingle);

    void inject_upload_question(Act_UploadMessage act_uploadMessage);

    void inject_allcarets_list(Act_List_All_Caters act_list_all_caters);

    void inject_forum_first(Frg_Forum_First forum_firstFrag);

    // The webinar activities live outside this package but share this component, so they see the
    // same RetrofitApiInterface, Retrofit and SharedPreferences objects as the other screens.
    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);

    void inject_forum_second(Frg_Forum_Second forum_secondFrag);

    void inject_forum_third(Frg_Forum_Third forum_thirdFrag);

    void inject_question(Frg_AllDiscuss frgAllDiscuss);

    void inject_Myquestion(Frg_MyDiscuss frgMyDiscuss);

    void inject_channel_comment(Act_ChannelComment act_channelComment);

    void inject_forum_create(Act_Forum_Create act_forum_create);

    void inject_single_question(Act_DiscussSingle act_discussSingle);

    void inject_frg_train(Frg_Train frgTrain);

    // Parameter names such as train1Frag, train2Frag and train3Frag do not match their types
    // Frg_Fasl, Frg_File and Frg_Product; only the types count.
    void inject_frg_fasl(Frg_Fasl train1Frag);


    void inject_frg_file(Frg_File train2Frag);

    void inject_frg_product(Frg_Product train3Frag);

    // The parameter name singel_Product is unrelated to its type; this method injects
    // Dialog_SelectCategory.
    void inject_dialog_select_category(Dialog_SelectCategory singel_Product);

    // Dialog_Codeoff and Dialog_Codeoffe_wallet each have their own method, so injecting one never
    // fills the other's fields.
    void inject_payment(Dialog_Codeoff payment);


    void inject_payment_wallet(Dialog_Codeoffe_wallet payment_wallet);

    // The rich-text and web-view blog screens are separate types, so each needs its own method,
    // here and in inject_single_blog2.
    void inject_single_blog(Act_BlogSingleRichText act_blog_singel);

    void inject_single_blog2(Act_BlogSingleWebView act_blog_singel2);


    void inject_fav_blog(Act_FavBlog act_fav_blog);

    void inject_Message(Act_Message act_message);

    void inject_Addcomment(Act_AddComment act_addComment);

    void inject_commentproduct(Act_CommentProduct act_commentProduct);

    void inject_category(Act_Category act_category);

    void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity);

    void inject_webinarActivity(WebinarActivity webinarActivity);


    void inject_blog_list(Act_List_All_blog act_list_all_blog);


    // Each of the four hashtag fragments has its own method. A single method taking a common
    // supertype would fill only that supertype's fields.
    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum);

    void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train);


    void inject_channel_single(Act_ChannelSingle act_channelSingle);

    void inject_allchannel_list(Act_List_All_Channel act_list_all_channel);

    // Act_Setting_Push can receive the SharedPreferences exposed by NetComponent, which is the
    // same instance every other injected screen gets from that component.
    void inject_push(Act_Setting_Push act_setting_push);

    void inject_myPayments(Frg_MyPayments frg_myPayments);


    void inject_walletcharge(Act_WalletCharge act_walletCharge);

    void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet);

    // The basket and factor screens in this group get the shared RetrofitApiInterface only if this
    // component instance, not a fresh one, is used for each call.
    void inject_create_factor(Act_CreateFactor act_createFactor);

    void inject_new_address(Act_add_new_address act_add_new_address);

    void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo);

    void inject_learning_app(Act_Learning_App act_learning_app);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    // Removing any method here means its target's @Inject fields are never filled and stay null at
    // runtime, even though the class still compiles.
    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

}
