/*
 * Gives one shared RetrofitApiInterface to the app's activities, fragments and dialogs by
 * assigning it to a public field on each instance passed in. Builder collects an
 * ApplicationModule, which it creates by default when none is set, and a NetComponent, which is
 * required. The constructor runs initialize, which chains two providers: one that asks
 * NetComponent for its Retrofit, and a DoubleCheck-wrapped
 * ApplicationModule_ProvidesGitHubInterfaceFactory that produces the API interface. Each public
 * inject_ method declared by ApplicationComponent forwards to a private helper that reads
 * providesGitHubInterfaceProvider and writes the result into one field. Because of DoubleCheck,
 * every target injected by one component instance receives the same API object, created on the
 * provider's first get().
 */
package garvidor.companyapp.training.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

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

/**
 * The component holds no per-screen state, only the two providers. One instance can serve every
 * screen, and its inject methods can be called any number of times and in any order.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized source of the API object, read by every private inject helper below. The field is
   * public and not final. Assigning another provider after construction would change what later
   * injections receive, while screens injected earlier keep the object they already hold.
   */
  public Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Calls NetComponent.retrofit() on each get(). Within this class it is only handed to the API
   * interface factory in initialize.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Builder.build normally supplies both arguments after defaulting the module and rejecting a
   * missing NetComponent. Calling this constructor directly with a null NetComponent gets past
   * build's checks and fails only later, on the first get() of retrofitProvider.
   */
  public DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, NetComponent netComponentParam) {
    initialize(applicationModuleParam, netComponentParam);
  }

  /**
   * Usage: call netComponent(...), optionally applicationModule(...), then build(). The builder
   * returns the component typed as ApplicationComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the two assignments matters. The factory receives retrofitProvider's current
   * value when it is constructed, so that field must be assigned first, or the factory would be
   * given null.
   */
  private void initialize(
      final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    // This wrapper does not cache the Retrofit. Each get() asks netComponent.retrofit() again, so
    // any caching of the Retrofit depends on NetComponent.
    this.retrofitProvider = new garvidor_companyapp_training_Network_NetComponent_retrofit(
        netComponentParam);
    // DoubleCheck.provider makes the first get() build the interface, and every later get()
    // returns that same object. Its locking means two threads making the first call at once still
    // end up sharing one instance.
    this.providesGitHubInterfaceProvider =
        DoubleCheck.provider(
            new ApplicationModule_ProvidesGitHubInterfaceFactory(
                applicationModuleParam, retrofitProvider));
  }


  /**
   * Each public inject method below implements an ApplicationComponent signature and forwards to a
   * private helper of the same target type. The helper's return value is dropped because the
   * caller already holds the instance.
   */
  @Override
  public void inject_frg_fasl(Frg_Fasl frg_fasl) {
    injectFrg_Fasl(frg_fasl);
  }

  /**
   * The parameter is a Frg_File, despite its name, and goes to injectFrg_File. That helper writes
   * retrofitApiInterface, whereas Frg_Fasl receives the object in a field named retrofitApi.
   */
  @Override
  public void inject_frg_file(Frg_File frg_fasl) {
    injectFrg_File(frg_fasl);
  }

  @Override
  public void inject_list_comments(Frg_Comments frg_comments) {
    injectFrg_Comments(frg_comments);
  }

  /**
   * inject_check_code and inject_splash both end in injectSplash. Either call leaves the Splash
   * holding the same retrofitInterface, and calling both just assigns the identical reference
   * twice.
   */
  @Override
  public void inject_check_code(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_splash(Splash splash) {
    injectSplash(splash);
  }

  /**
   * Act_Main receives the shared object in retrofitApi. Once injected, it and every other screen
   * share one API object for the life of this component.
   */
  @Override
  public void inject_first_page(Act_Main act_main) {
    injectAct_Main(act_main);
  }

  @Override
  public void inject_teacher_about(FrgTeacherAbout frgTeacherAbout) {
    injectFrgTeacherAbout(frgTeacherAbout);
  }

  @Override
  public void inject_teacher_products(FrgTeacherProducts frgTeacherProducts) {
    injectFrgTeacherProducts(frgTeacherProducts);
  }

  /**
   * inject_Order_list is overloaded. Java picks this version for an Act_OrderList argument and the
   * version at the second inject_Order_list for an Act_Single_order, choosing at compile time from
   * the static type of the argument.
   */
  @Override
  public void inject_Order_list(Act_OrderList act_orderList) {
    injectAct_OrderList(act_orderList);
  }

  /**
   * The parameter reuses the name Act_List_Buy_Packet. Inside this body that name refers to the
   * variable, not the type, so the call passes the instance to injectAct_List_Buy_Packet.
   */
  @Override
  public void inject_packet_list(Act_List_Buy_Packet Act_List_Buy_Packet) {
    injectAct_List_Buy_Packet(Act_List_Buy_Packet);
  }

  @Override
  public void inject_upload_question(Act_UploadMessage Act_UploadMessage) {
    injectAct_UploadMessage(Act_UploadMessage);
  }

  @Override
  public void inject_message_single(Act_Message_Single activity) {
    injectAct_Message_Single(activity);
  }

  /**
   * Frg_MyPayments, Frg_AllDiscuss and Frg_MyDiscuss all receive the object in
   * retrofitApiInterface, through separate helpers.
   */
  @Override
  public void inject_myPayments(Frg_MyPayments frg_myPayments) {
    injectFrg_MyPayments(frg_myPayments);
  }

  @Override
  public void inject_question(Frg_AllDiscuss frg_allDiscuss) {
    injectFrg_AllDiscuss(frg_allDiscuss);
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss frg_MyDiscuss) {
    injectFrg_MyDiscuss(frg_MyDiscuss);
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote dialog_vote) {
    injectDialog_Vote(dialog_vote);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle act_discussSingle) {
    injectAct_DiscussSingle(act_discussSingle);
  }

  @Override
  public void inject_act_userComments(Act_UserComments act_userComments) {
    injectAct_UserComments(act_userComments);
  }

  @Override
  public void inject_resultsUsers_list(Act_UsersResults act_usersResults) {
    injectAct_UsersResults(act_usersResults);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product) {
    injectDialog_vote_product(dialog_vote_product);
  }

  /**
   * The two payment dialogs have separate helpers but receive the identical API object, because
   * both read the same memoized provider.
   */
  @Override
  public void inject_payment(Dialog_Codeoff dialog_Codeoff) {
    injectDialog_Codeoff(dialog_Codeoff);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_Codeoffe_wallet) {
    injectDialog_Codeoffe_wallet(dialog_Codeoffe_wallet);
  }

  /**
   * Despite the name, this method targets Act_Category_Single. Overload resolution and the helper
   * it calls follow the parameter type, not the method name.
   */
  @Override
  public void inject_Trainlist(Act_Category_Single activity) {
    injectAct_Category_Single(activity);
  }

  /**
   * The webinar screens sit outside the garvidor package tree but read the same provider, so they
   * get the same API object as every other screen.
   */
  @Override
  public void inject_webinar_single(WebinarSingleActivity webinarSingleActivity) {
    injectWebinarSingleActivity(webinarSingleActivity);
  }

  /**
   * This overload of inject_Order_list takes Act_Single_order, and its helper writes retrofitApi.
   * The Act_OrderList overload writes retrofitApiInterface instead.
   */
  @Override
  public void inject_Order_list(Act_Single_order activity) {
    injectAct_Single_order(activity);
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge activity) {
    injectAct_WalletCharge(activity);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains activity) {
    injectAct_MyTrains(activity);
  }

  @Override
  public void inject_about_us(Act_contact activity) {
    injectAct_contact(activity);
  }

  @Override
  public void inject_new_address(Act_add_new_address activity) {
    injectAct_add_new_address(activity);
  }

  @Override
  public void inject_activation(Act_Activation activity) {
    injectAct_Activation(activity);
  }

  @Override
  public void inject_push(Act_Setting_Push activity) {
    injectAct_Setting_Push(activity);
  }

  @Override
  public void inject_edit_profile(Dialog_EditProfile dialog_editProfile) {
    injectDialog_EditProfile(dialog_editProfile);
  }

  @Override
  public void inject_Addcomment(Act_AddComment activity) {
    injectAct_AddComment(activity);
  }

  @Override
  public void inject_single_blog(Act_BlogSingleRichText activity) {
    injectAct_BlogSingleRichText(activity);
  }

  /**
   * The rich-text and web-view blog screens have separate helpers. They write retrofitApi and
   * retrofitInterface respectively, so a field rename must be matched in the right helper.
   */
  @Override
  public void inject_single_blog2(Act_BlogSingleWebView activity) {
    injectAct_BlogSingleWebView(activity);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog activity) {
    injectAct_List_All_blog(activity);
  }

  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity) {
    injectWebinarCategoryActivity(webinarCategoryActivity);
  }

  @Override
  public void inject_webinarActivity(WebinarActivity webinarActivity) {
    injectWebinarActivity(webinarActivity);
  }

  @Override
  public void inject_Special_Offer(Special_offerAct special_offerAct) {
    injectSpecial_offerAct(special_offerAct);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog activity) {
    injectAct_FavBlog(activity);
  }

  @Override
  public void inject_frg_product(Frg_Product frg_product) {
    injectFrg_Product(frg_product);
  }

  @Override
  public void inject_frg_train(Frg_Train frg_train) {
    injectFrg_Train(frg_train);
  }

  @Override
  public void inject_register(Act_Register act_register) {
    injectAct_Register(act_register);
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher activity) {
    injectAct_MoreTeacher(activity);
  }

  @Override
  public void inject_teacher_trains(Frg_Teacher_Trains frg_teacher_trains) {
    injectFrg_Teacher_Trains(frg_teacher_trains);
  }

  @Override
  public void inject_Message(Act_Message act_message) {
    injectAct_Message(act_message);
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single act_teachers_single) {
    injectAct_Teachers_Single(act_teachers_single);
  }

  @Override
  public void inject_login(Act_Login act_login) {
    injectAct_Login(act_login);
  }

  /**
   * The parameter is an Act_User_Favorite, despite its name, and goes to injectAct_User_Favorite,
   * which writes retrofitApi.
   */
  @Override
  public void inject_user_favorite(Act_User_Favorite act_login) {
    injectAct_User_Favorite(act_login);
  }

  /**
   * Here the parameter is an Act_FavProduct, whose helper writes retrofitApiInterface.
   */
  @Override
  public void inject_favorite_list(Act_FavProduct act_login) {
    injectAct_FavProduct(act_login);
  }

  @Override
  public void inject_profile(Frg_Profile frg_profile) {
    injectFrg_Profile(frg_profile);
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite) {
    injectFrg_User_Favorite(frg_user_favorite);
  }


  /**
   * Act_Category receives the object in retrofitApiInterface. Like every target here, the field is
   * null until this call runs.
   */
  @Override
  public void inject_category(Act_Category activity) {
    injectAct_Category(activity);
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train act_list_all_train) {
    injectAct_List_All_Train(act_list_all_train);
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second frg_forum_second) {
    injectFrg_Forum_Second(frg_forum_second);
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop act_list_all_shop) {
    injectAct_List_All_Shop(act_list_all_shop);
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel act_list_all_channel) {
    injectAct_List_All_Channel(act_list_all_channel);
  }

  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle activity) {
    injectAct_ShopProductSingle(activity);
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle act_channelSingle) {
    injectAct_ChannelSingle(act_channelSingle);
  }

  @Override
  public void inject_channel_comment(Act_ChannelComment activity) {
    injectAct_ChannelComment(activity);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
    injectAct_Single_post_Hashtag(act_single_post_hashtag);
  }

  /**
   * Act_List_All_Caters receives the object in retrofitInterface.
   */
  @Override
  public void inject_allcarets_list(Act_List_All_Caters act_list_all_caters) {
    injectAct_List_All_Caters(act_list_all_caters);
  }

  @Override
  public void inject_course_info(Frg_Training frg_training) {
    injectFrg_Training(frg_training);
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New act_course_single_new) {
    injectAct_Course_Single_New(act_course_single_new);
  }

  @Override
  public void inject_cource_list(Act_Course_List act_course_list) {
    injectAct_Course_List(act_course_list);
  }

  @Override
  public void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo) {
    injectAct_CompeleteInfo(act_compeleteInfo);
  }

  @Override
  public void inject_train_single(Act_Training_Single act_training_single) {
    injectAct_Training_Single(act_training_single);
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct act_commentProduct) {
    injectAct_CommentProduct(act_commentProduct);
  }

  /**
   * The four hashtag fragments that follow, like Frg_Training_Type, all receive the object in
   * retrofitApiInterface.
   */
  @Override
  public void inject_training_type(Frg_Training_Type frg_training_type) {
    injectFrg_Training_Type(frg_training_type);
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file) {
    injectFrg_Hashtag_File(frg_hashtag_file);
  }

  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train) {
    injectFrg_Hashtag_Train(frg_hashtag_train);
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
    injectFrg_Hashtag_channel(frg_hashtag_channel);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum) {
    injectFrg_Hashtag_Forum(frg_hashtag_forum);
  }

  @Override
  public void inject_froum_single(Act_ForumSingle act_forumSingle) {
    injectAct_ForumSingle(act_forumSingle);
  }

  @Override
  public void inject_forum_first(Frg_Forum_First frg_forum_first) {
    injectFrg_Forum_First(frg_forum_first);
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third frg_forum_third) {
    injectFrg_Forum_Third(frg_forum_third);
  }

  @Override
  public void inject_forum_create(Act_Forum_Create act_forum_create) {
    injectAct_Forum_Create(act_forum_create);
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List act_introduce_list) {
    injectAct_Introduce_List(act_introduce_list);
  }

  @Override
  public void inject_learning_app(Act_Learning_App act_learning_app) {
    injectAct_Learning_App(act_learning_app);
  }

  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone dialog_SendPhone) {
    injectDialog_SendPhone(dialog_SendPhone);
  }

  @Override
  public void inject_create_factor(Act_CreateFactor act_CreateFactor) {
    injectAct_CreateFactor(act_CreateFactor);
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory) {
    injectDialog_SelectCategory(dialog_selectCategory);
  }

  /**
   * This override has to exist because ApplicationComponent declares it. Calling it leaves
   * Act_Profile_with_fragment unchanged, so that activity cannot rely on this component to supply
   * an API object.
   */
  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment profile_with_fragment) {
    // Nothing is injected into this activity.
  }

  /**
   * Every helper follows the same pattern: read providesGitHubInterfaceProvider, assign the result
   * to one field of the target, and return the target. Because the assignment comes from another
   * package, each target field must stay public, or this line stops compiling.
   */
  private WebinarSingleActivity injectWebinarSingleActivity(WebinarSingleActivity instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * WebinarCategoryActivity and WebinarActivity use retrofitInterface, while WebinarSingleActivity
   * uses retrofitApi. Check the field name per class when changing a target.
   */
  private WebinarCategoryActivity injectWebinarCategoryActivity(WebinarCategoryActivity instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private WebinarActivity injectWebinarActivity(WebinarActivity instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Special_offerAct receives the object in retrofitApiInterface.
   */
  private Special_offerAct injectSpecial_offerAct(Special_offerAct instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Message injectAct_Message(Act_Message instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_FavBlog injectAct_FavBlog(Act_FavBlog instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Only this blog screen uses retrofitApi. Act_BlogSingleWebView and Act_FavBlog use
   * retrofitInterface, and Act_List_All_blog uses retrofitApiInterface.
   */
  private Act_BlogSingleRichText injectAct_BlogSingleRichText(Act_BlogSingleRichText instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_BlogSingleWebView injectAct_BlogSingleWebView(Act_BlogSingleWebView instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Activation, like Act_Register, receives the object in retrofitApiInterface, while
   * Act_Login uses retrofitApi.
   */
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_contact injectAct_contact(Act_contact instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_add_new_address injectAct_add_new_address(Act_add_new_address instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_MyTrains injectAct_MyTrains(Act_MyTrains instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Calling this again on an instance that was already injected assigns the identical reference,
   * because the provider is memoized. Repeated injection changes nothing.
   */
  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Single_order is reached through the second inject_Order_list overload.
   */
  private Act_Single_order injectAct_Single_order(Act_Single_order instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Category_Single injectAct_Category_Single(Act_Category_Single instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_UsersResults injectAct_UsersResults(Act_UsersResults instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_UserComments injectAct_UserComments(Act_UserComments instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_Vote injectDialog_Vote(Dialog_Vote instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_DiscussSingle uses retrofitApi, while the discuss list fragments use retrofitApiInterface.
   */
  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_MyPayments injectFrg_MyPayments(Frg_MyPayments instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Message_Single and Act_Message both use retrofitInterface, while Act_UploadMessage uses
   * retrofitApi.
   */
  private Act_Message_Single injectAct_Message_Single(Act_Message_Single instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_Buy_Packet injectAct_List_Buy_Packet(Act_List_Buy_Packet instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_OrderList injectAct_OrderList(Act_OrderList instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * FrgTeacherProducts is one of two targets whose field is named apiInterface. The other is
   * Act_ForumSingle.
   */
  private FrgTeacherProducts injectFrgTeacherProducts(FrgTeacherProducts instance) {
    instance.apiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private FrgTeacherAbout injectFrgTeacherAbout(FrgTeacherAbout instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Main injectAct_Main(Act_Main instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Splash is reached through two interface methods. Whichever injection makes the first get() on
   * the provider triggers creation of the API object, through the factory and NetComponent.
   */
  private Splash injectSplash(Splash instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_File injectFrg_File(Frg_File instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Frg_Fasl uses retrofitApi, while its sibling search fragments Frg_File, Frg_Product and
   * Frg_Train use retrofitApiInterface.
   */
  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Product injectFrg_Product(Frg_Product instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Train injectFrg_Train(Frg_Train instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Training injectFrg_Training(Frg_Training instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Login receives the object in retrofitApi.
   */
  private Act_Login injectAct_Login(Act_Login instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Register injectAct_Register(Act_Register instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }
  /**
   * The favorite activity and the favorite fragment both use retrofitApi, while Act_FavProduct
   * uses retrofitApiInterface.
   */
  private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Among the teacher screens, Frg_Teacher_Trains uses retrofitApi, FrgTeacherAbout uses
   * retrofitApiInterface, FrgTeacherProducts uses apiInterface, and Act_Teachers_Single uses
   * retrofitInterface.
   */
  private Frg_Teacher_Trains injectFrg_Teacher_Trains(Frg_Teacher_Trains instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_FavProduct injectAct_FavProduct(Act_FavProduct instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Category injectAct_Category(Act_Category instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * The channel screens all use retrofitApi, through separate helpers.
   */
  private Act_List_All_Channel injectAct_List_All_Channel(Act_List_All_Channel instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_ChannelSingle injectAct_ChannelSingle(Act_ChannelSingle instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_ChannelComment injectAct_ChannelComment(Act_ChannelComment instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(Act_Single_post_Hashtag instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Course_Single_New uses retrofitApi, while Act_Course_List uses retrofitApiInterface.
   */
  private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Course_List injectAct_Course_List(Act_Course_List instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_CompeleteInfo receives the object in retrofitInterface.
   */
  private Act_CompeleteInfo injectAct_CompeleteInfo(Act_CompeleteInfo instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Training_Single injectAct_Training_Single(Act_Training_Single instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_CommentProduct injectAct_CommentProduct(Act_CommentProduct instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_Train injectFrg_Hashtag_Train(Frg_Hashtag_Train instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_ForumSingle uses apiInterface, while the three forum fragments below use
   * retrofitApiInterface.
   */
  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    instance.apiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Forum_Create receives the object in retrofitApi.
   */
  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Learning_App injectAct_Learning_App(Act_Learning_App instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Dialog_SendPhone receives the object in retrofitApiInterface.
   */
  private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_CreateFactor injectAct_CreateFactor(Act_CreateFactor instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Dialog_SelectCategory receives the object in retrofitApiInterface, like Act_CreateFactor.
   */
  private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * A new Builder starts with both fields null. build() fills in the module when it is still null
   * and rejects a NetComponent that is still null.
   */
  public static final class Builder {
    /**
     * This field is public, so assigning it directly skips the null check in
     * applicationModule(...). A null left here is still replaced in build().
     */
    public ApplicationModule applicationModule;

    /**
     * This field is also public, and direct assignment skips the checkNotNull in
     * netComponent(...). build() still rejects null.
     */
    public NetComponent netComponent;

    public Builder() {
    }

    /**
     * Passing null throws NullPointerException through checkNotNull. To use the default module,
     * leave this call out instead.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, instead of letting build() report the
     * missing value.
     */
    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Example: builder().netComponent(nc).build() creates a new ApplicationModule.
     * builder().build() throws IllegalStateException from checkBuilderRequirement because
     * netComponent is null.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      // Each build() creates a new component with its own DoubleCheck. Two components built from
      // one Builder therefore share the module and NetComponent but hand out two different API
      // objects.
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }

  /**
   * Adapts NetComponent.retrofit() to the Provider<Retrofit> form that initialize passes to the
   * API interface factory.
   */
  private static class garvidor_companyapp_training_Network_NetComponent_retrofit
      implements Provider<Retrofit> {
    public final NetComponent netComponent;

    public garvidor_companyapp_training_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // A null from netComponent.retrofit() becomes a NullPointerException with this message. This
      // happens at get() time, not at build time, because build() and initialize only wrap the
      // NetComponent and never call retrofit().
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
