/*
 * Looks up the main screen's views by resource id and stores them in the fields of an Act_Main
 * instance, then wires fifteen clickable views to that activity's handler methods. Construction
 * does all the lookups at once and throws if a required view is missing or has the wrong type, so
 * the activity's layout must already be set. Each clickable view is also kept in a field here so
 * that unbind can detach its listener later. unbind clears every activity field and listener this
 * constructor set, then hands off to the base binding, and it may run only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.SmartShimmerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.R;

/**
 * Extends the base activity binding, so views declared on the base activity are bound by the
 * superclass and this class only handles the fields and handlers belonging to Act_Main.
 */
public class Act_Main_ViewBinding extends ActBase_ViewBinding {
  /**
   * Holds the bound activity until unbind, which sets it to null and uses that null to reject a
   * second unbind.
   */
  public Act_Main target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener. Some, such
   * as the search icon, have no matching activity field, so this is the only reference to them.
   */
  public View viewReyChat;

  public View viewUser;

  public View viewSearch;

  public View viewNewVersion;

  public View viewChannelMain;

  public View viewForum;

  public View viewWebinarMain;

  public View viewMoreCategory;

  public View viewMoreBlog;

  public View viewMoreOffer;

  public View viewMoreTrain;

  public View viewMoreShops;

  public View viewMoreTeachers;

  public View viewProfile;

  public View viewNavbar;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, including
   * the drawer and navigation view, not just one content container.
   */
  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Expects the views to exist under source with the listed ids. Every lookup below is required,
   * so one missing id or mismatched type aborts the whole binding with an exception.
   */
  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    // The base binding fills its own fields first, and unbind calls it last, so base views stay
    // bound for as long as this binding's views are.
    super(target, source);

    // Stored so unbind can clear the activity's fields. The anonymous listeners below capture the
    // final parameter instead, so they keep working even after this field is nulled.
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class in one step. The
    // quoted description names the field, so a failure message points to the field that could not
    // be bound.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // Reused scratch variable for views that get both a field and a click handler, or only a
    // handler.
    View view;
    // Views with a handler are found untyped first, because the same view is both cast into the
    // activity field and given a listener. The description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    viewReyChat = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.cvItemBannerTop = Utils.findRequiredViewAsType(source, R.id.cvItemBannerTop, "field 'cvItemBannerTop'", CardView.class);
    // The result is not stored, but the lookup still throws if tvBtnBannerTop is missing or is not
    // a TextView, so the layout must contain it.
    Utils.findRequiredViewAsType(source, R.id.tvBtnBannerTop, "field 'tvBtnBannerTop'", TextView.class);
    target.tvNameBannerTop = Utils.findRequiredViewAsType(source, R.id.tvNameBannerTop, "field 'tvNameBannerTop'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ivIconBannerTop, "field 'ivIconBannerTop'", ImageView.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    // Same as the banner lookups: the navigation view is only checked for presence and type and is
    // not kept on the activity.
    Utils.findRequiredViewAsType(source, R.id.nav_View, "field 'nav_View'", NavigationView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.cvItemBannerBottom = Utils.findRequiredViewAsType(source, R.id.cvItemBannerBottom, "field 'cvItemBannerBottom'", CardView.class);
    Utils.findRequiredViewAsType(source, R.id.tvBtnBannerBottom, "field 'tvBtnBannerBottom'", TextView.class);
    target.tvNameBannerBottom = Utils.findRequiredViewAsType(source, R.id.tvNameBannerBottom, "field 'tvNameBannerBottom'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ivIconBannerBottom, "field 'ivIconBannerBottom'", ImageView.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The activity field is named drawer, but the layout id is drawer_layout. Field names and ids
    // do not have to match, and only the id decides which view is found.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.llStory = Utils.findRequiredViewAsType(source, R.id.llStory, "field 'llStory'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImg();
      }
    });
    // findRequiredView without a class stores a plain View, so cl_channels, cl_webinar and
    // cl_forum can have any view type in the layout without breaking binding.
    target.cl_channels = Utils.findRequiredView(source, R.id.cl_channels, "field 'cl_channels'");
    target.cl_webinar = Utils.findRequiredView(source, R.id.cl_webinar, "field 'cl_webinar'");
    target.cl_forum = Utils.findRequiredView(source, R.id.cl_forum, "field 'cl_forum'");
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.viewpager_free_files = Utils.findRequiredViewAsType(source, R.id.viewpager_free_files, "field 'viewpager_free_files'", ViewPager.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    target.ll_training = Utils.findRequiredView(source, R.id.ll_training, "field 'll_training'");
    target.ll_special_offer = Utils.findRequiredView(source, R.id.ll_special_offer, "field 'll_special_offer'");
    target.ll_category = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category'");
    // Cast to the app's own CustomEditText, so the layout element with id etSearch must be that
    // class or a subclass, not a plain EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", CustomEditText.class);
    target.vBadgeMessage = Utils.findRequiredView(source, R.id.vBadgeMessage, "field 'vBadgeMessage'");
    // The ViewFlipper and SmartShimmerView fields come in matching sections (slider, banners,
    // story, ads, train, teacher, shop, blog, category). Each section has one of each, and the
    // activity decides which child is shown during loading.
    target.vfSlider = Utils.findRequiredViewAsType(source, R.id.vfSlider, "field 'vfSlider'", ViewFlipper.class);
    target.vfBannerBottom = Utils.findRequiredViewAsType(source, R.id.vfBannerBottom, "field 'vfBannerBottom'", ViewFlipper.class);
    target.vfBannerTop = Utils.findRequiredViewAsType(source, R.id.vfBannerTop, "field 'vfBannerTop'", ViewFlipper.class);
    target.vfStory = Utils.findRequiredViewAsType(source, R.id.vfStory, "field 'vfStory'", ViewFlipper.class);
    target.vfAds = Utils.findRequiredViewAsType(source, R.id.vfAds, "field 'vfAds'", ViewFlipper.class);
    target.vfTrain = Utils.findRequiredViewAsType(source, R.id.vfTrain, "field 'vfTrain'", ViewFlipper.class);
    target.vfTeacher = Utils.findRequiredViewAsType(source, R.id.vfTeacher, "field 'vfTeacher'", ViewFlipper.class);
    target.vfShop = Utils.findRequiredViewAsType(source, R.id.vfShop, "field 'vfShop'", ViewFlipper.class);
    target.vfBlog = Utils.findRequiredViewAsType(source, R.id.vfBlog, "field 'vfBlog'", ViewFlipper.class);
    target.vfCategory = Utils.findRequiredViewAsType(source, R.id.vfCategory, "field 'vfCategory'", ViewFlipper.class);
    target.ssvSlider = Utils.findRequiredViewAsType(source, R.id.ssvSlider, "field 'ssvSlider'", SmartShimmerView.class);
    target.ssvBannerBottom = Utils.findRequiredViewAsType(source, R.id.ssvBannerBottom, "field 'ssvBannerBottom'", SmartShimmerView.class);
    target.ssvBannerTop = Utils.findRequiredViewAsType(source, R.id.ssvBannerTop, "field 'ssvBannerTop'", SmartShimmerView.class);
    target.ssvStory = Utils.findRequiredViewAsType(source, R.id.ssvStory, "field 'ssvStory'", SmartShimmerView.class);
    target.ssvAds = Utils.findRequiredViewAsType(source, R.id.ssvAds, "field 'ssvAds'", SmartShimmerView.class);
    target.ssvTrain = Utils.findRequiredViewAsType(source, R.id.ssvTrain, "field 'ssvTrain'", SmartShimmerView.class);
    target.ssvTeacher = Utils.findRequiredViewAsType(source, R.id.ssvTeacher, "field 'ssvTeacher'", SmartShimmerView.class);
    target.ssvShop = Utils.findRequiredViewAsType(source, R.id.ssvShop, "field 'ssvShop'", SmartShimmerView.class);
    target.ssvBlog = Utils.findRequiredViewAsType(source, R.id.ssvBlog, "field 'ssvBlog'", SmartShimmerView.class);
    target.ssvCategory = Utils.findRequiredViewAsType(source, R.id.ssvCategory, "field 'ssvCategory'", SmartShimmerView.class);
    // Handler-only bindings: no activity field is assigned, so the description mentions just the
    // method. The view is still kept in a field of this class so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    viewNewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_version();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_main, "method 'tv_channel_main'");
    viewChannelMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_channel_main();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum, "method 'tv_forum'");
    viewForum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_forum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webinar_main, "method 'tv_webinar_main'");
    viewWebinarMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_webinar_main();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category, "method 'tv_more_category'");
    viewMoreCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    viewMoreBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_offer, "method 'tv_more_offer'");
    viewMoreOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_offer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
    viewMoreTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shops, "method 'tv_more_shops'");
    viewMoreShops = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_shops();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    viewMoreTeachers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_teachers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProfile, "method 'ivProfile'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivProfile();
      }
    });
    // Unlike the other handlers, onClickNavigationIcon receives the clicked view. The activity
    // method must take a View parameter, or this call will not compile.
    view = Utils.findRequiredView(source, R.id.ivNavbar, "method 'onClickNavigationIcon'");
    viewNavbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigationIcon(v);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls the activity's view fields and detaches every listener, so
   * that neither the activity nor these views keep the other alive after teardown.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared. This way the null check and every later
    // assignment act on the same instance even though this.target becomes null at once.
    Act_Main target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // for each construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that the constructor assigned are cleared. The activity fields for views looked
    // up just for checking, such as the banner buttons and icons, were never set and so are not
    // touched here.
    target.layout_main = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.ll_blog = null;
    target.viewPager_Slider = null;
    target.indicator = null;
    target.rv_train = null;
    target.rv_story = null;
    target.rv_Ads = null;
    target.iv_banner_top = null;
    target.cvItemBannerTop = null;
    target.tvNameBannerTop = null;
    target.viewpagerOffer = null;
    target.rv_category = null;
    target.rv_navigation_drawer = null;
    target.iv_banner_footer = null;
    target.cvItemBannerBottom = null;
    target.tvNameBannerBottom = null;
    target.rv_teachers = null;
    target.rv_shop = null;
    target.rv_tags = null;
    target.rv_Blog = null;
    target.rvBtn = null;
    target.drawer = null;
    target.ll_shop = null;
    target.ll_teachers = null;
    target.llStory = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.cl_channels = null;
    target.cl_webinar = null;
    target.cl_forum = null;
    target.rl_new_verion = null;
    target.viewpager_free_files = null;
    target.ll_free_files = null;
    target.ll_training = null;
    target.ll_special_offer = null;
    target.ll_category = null;
    target.etSearch = null;
    target.vBadgeMessage = null;
    target.vfSlider = null;
    target.vfBannerBottom = null;
    target.vfBannerTop = null;
    target.vfStory = null;
    target.vfAds = null;
    target.vfTrain = null;
    target.vfTeacher = null;
    target.vfShop = null;
    target.vfBlog = null;
    target.vfCategory = null;
    target.ssvSlider = null;
    target.ssvBannerBottom = null;
    target.ssvBannerTop = null;
    target.ssvStory = null;
    target.ssvAds = null;
    target.ssvTrain = null;
    target.ssvTeacher = null;
    target.ssvShop = null;
    target.ssvBlog = null;
    target.ssvCategory = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // Nulling the field then releases the view from this binding. The order in each pair matters:
    // calling setOnClickListener after the field is nulled would throw a NullPointerException.
    viewReyChat.setOnClickListener(null);
    viewReyChat = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewNewVersion.setOnClickListener(null);
    viewNewVersion = null;
    viewChannelMain.setOnClickListener(null);
    viewChannelMain = null;
    viewForum.setOnClickListener(null);
    viewForum = null;
    viewWebinarMain.setOnClickListener(null);
    viewWebinarMain = null;
    viewMoreCategory.setOnClickListener(null);
    viewMoreCategory = null;
    viewMoreBlog.setOnClickListener(null);
    viewMoreBlog = null;
    viewMoreOffer.setOnClickListener(null);
    viewMoreOffer = null;
    viewMoreTrain.setOnClickListener(null);
    viewMoreTrain = null;
    viewMoreShops.setOnClickListener(null);
    viewMoreShops = null;
    viewMoreTeachers.setOnClickListener(null);
    viewMoreTeachers = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewNavbar.setOnClickListener(null);
    viewNavbar = null;

    // Runs last, so the base activity's fields and listeners are cleared only after everything
    // this class added has been released.
    super.unbind();
  }
}
