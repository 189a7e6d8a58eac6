/*
 * Resolves this module's layout ids and view tags to binding objects, and maps property ids back
 * to names. getDataBinder first turns a resource layout id into a local id from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That id picks a switch case, which accepts the view only when its tag
 * equals the matching string, such as "layout/fragment_mine_0". getLayoutId goes the other way,
 * from such a tag to the resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup, which mirrors BR. A layout added here must appear in both lookups and in the
 * switch, or one direction stops resolving it.
 */
package com.evrofen.secretphoto.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.databinding.ActivityFullScreenVideoBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityMainContentBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityMainDrawlayoutBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityPasswdBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityPasswdChangeBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityVipSettingBindingImpl;
import com.evrofen.secretphoto.main.databinding.ActivityWaitProcessBindingImpl;
import com.evrofen.secretphoto.main.databinding.AdapterFolderAddBindingImpl;
import com.evrofen.secretphoto.main.databinding.AdapterFolderNormalBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentMineBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentMoneyBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentRecommendBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentSecretMainBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentSecretPhotoBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentSecretVideoBackupBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentSecretVideoBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentSettingMainBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentUpdateBindingImpl;
import com.evrofen.secretphoto.main.databinding.FragmentVipSettingMainBindingImpl;
import com.evrofen.secretphoto.main.databinding.IncludeCommonTitleBindingImpl;
import com.evrofen.secretphoto.main.databinding.TitleTab0BindingImpl;
import com.evrofen.secretphoto.main.databinding.TitleTab1BindingImpl;
import com.evrofen.secretphoto.main.databinding.TitleTab2BindingImpl;
import com.evrofen.secretphoto.main.databinding.TitleTab3BindingImpl;
import com.evrofen.secretphoto.main.databinding.TitleTab4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only its arguments and the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 without gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 1;

  private static final int LAYOUT_ACTIVITYMAINCONTENT = 2;

  private static final int LAYOUT_ACTIVITYMAINDRAWLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPASSWD = 4;

  private static final int LAYOUT_ACTIVITYPASSWDCHANGE = 5;

  private static final int LAYOUT_ACTIVITYVIPSETTING = 6;

  private static final int LAYOUT_ACTIVITYWAITPROCESS = 7;

  private static final int LAYOUT_ADAPTERFOLDERADD = 8;

  private static final int LAYOUT_ADAPTERFOLDERNORMAL = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTMONEY = 11;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 12;

  private static final int LAYOUT_FRAGMENTSECRETMAIN = 13;

  private static final int LAYOUT_FRAGMENTSECRETPHOTO = 14;

  private static final int LAYOUT_FRAGMENTSECRETVIDEO = 15;

  private static final int LAYOUT_FRAGMENTSECRETVIDEOBACKUP = 16;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 17;

  private static final int LAYOUT_FRAGMENTUPDATE = 18;

  private static final int LAYOUT_FRAGMENTVIPSETTINGMAIN = 19;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 20;

  private static final int LAYOUT_TITLETAB0 = 21;

  private static final int LAYOUT_TITLETAB1 = 22;

  private static final int LAYOUT_TITLETAB2 = 23;

  private static final int LAYOUT_TITLETAB3 = 24;

  /**
   * Highest local id; the capacity of 25 given to both lookup tables equals this count.
   */
  private static final int LAYOUT_TITLETAB4 = 25;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The switch needs constant
   * case labels, and the local ids are compile-time constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_content, LAYOUT_ACTIVITYMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawlayout, LAYOUT_ACTIVITYMAINDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwd, LAYOUT_ACTIVITYPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwd_change, LAYOUT_ACTIVITYPASSWDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_setting, LAYOUT_ACTIVITYVIPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_process, LAYOUT_ACTIVITYWAITPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_folder_add, LAYOUT_ADAPTERFOLDERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_folder_normal, LAYOUT_ADAPTERFOLDERNORMAL);
    // Example: R.layout.fragment_mine maps to 10, which selects the case that builds
    // FragmentMineBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money, LAYOUT_FRAGMENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_main, LAYOUT_FRAGMENTSECRETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_photo, LAYOUT_FRAGMENTSECRETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_video, LAYOUT_FRAGMENTSECRETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_video_backup, LAYOUT_FRAGMENTSECRETVIDEOBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_setting_main, LAYOUT_FRAGMENTVIPSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab0, LAYOUT_TITLETAB0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab1, LAYOUT_TITLETAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab2, LAYOUT_TITLETAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab3, LAYOUT_TITLETAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab4, LAYOUT_TITLETAB4);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 25
   * registered layouts, so a caller can try another mapper. For a registered layout it either
   * returns a new binding or throws, because every local id from 1 to 25 has a case that does one
   * or the other.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss yields 0, so only registered layouts get past this check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so the method fails instead of
      // building a binding blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in _0. Calling equals on the literal
      // compares a tag of any type without a cast, and any non-String tag simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          // Worked case: a view from activity_full_screen_video gives local id 1, and its tag must
          // read exactly "layout/activity_full_screen_video_0". Any other value, including the tag
          // of a different layout, throws IllegalArgumentException with the received tag in the
          // message.
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return new ActivityFullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCONTENT: {
          if ("layout/activity_main_content_0".equals(tag)) {
            return new ActivityMainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWLAYOUT: {
          if ("layout/activity_main_drawlayout_0".equals(tag)) {
            return new ActivityMainDrawlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWD: {
          if ("layout/activity_passwd_0".equals(tag)) {
            return new ActivityPasswdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWDCHANGE: {
          if ("layout/activity_passwd_change_0".equals(tag)) {
            return new ActivityPasswdChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwd_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSETTING: {
          if ("layout/activity_vip_setting_0".equals(tag)) {
            return new ActivityVipSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITPROCESS: {
          if ("layout/activity_wait_process_0".equals(tag)) {
            return new ActivityWaitProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLDERADD: {
          if ("layout/adapter_folder_add_0".equals(tag)) {
            return new AdapterFolderAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_folder_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLDERNORMAL: {
          if ("layout/adapter_folder_normal_0".equals(tag)) {
            return new AdapterFolderNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_folder_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEY: {
          if ("layout/fragment_money_0".equals(tag)) {
            return new FragmentMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETMAIN: {
          if ("layout/fragment_secret_main_0".equals(tag)) {
            return new FragmentSecretMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETPHOTO: {
          if ("layout/fragment_secret_photo_0".equals(tag)) {
            return new FragmentSecretPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETVIDEO: {
          if ("layout/fragment_secret_video_0".equals(tag)) {
            return new FragmentSecretVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_video is invalid. Received: " + tag);
        }
        // fragment_secret_video_backup has its own id, 16, and its own tag. A view tagged
        // "layout/fragment_secret_video_0" that reaches this case throws instead of producing the
        // video binding.
        case  LAYOUT_FRAGMENTSECRETVIDEOBACKUP: {
          if ("layout/fragment_secret_video_backup_0".equals(tag)) {
            return new FragmentSecretVideoBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_video_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAIN: {
          if ("layout/fragment_setting_main_0".equals(tag)) {
            return new FragmentSettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPSETTINGMAIN: {
          if ("layout/fragment_vip_setting_main_0".equals(tag)) {
            return new FragmentVipSettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETAB0: {
          if ("layout/title_tab0_0".equals(tag)) {
            return new TitleTab0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab0 is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETAB1: {
          if ("layout/title_tab1_0".equals(tag)) {
            return new TitleTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETAB2: {
          if ("layout/title_tab2_0".equals(tag)) {
            return new TitleTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETAB3: {
          if ("layout/title_tab3_0".equals(tag)) {
            return new TitleTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab3 is invalid. Received: " + tag);
        }
        // Last local id, 25. There is no default branch, and none is needed while the lookup holds
        // only the values 1 to 25.
        case  LAYOUT_TITLETAB4: {
          if ("layout/title_tab4_0".equals(tag)) {
            return new TitleTab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, so the layout is not one of this module's.
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. A null or empty array returns null,
   * and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, a missing tag on views[0] still throws, as in the single-view
    // method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so none of this module's layouts yields a binding
    // through this method.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_mine_0" gives R.layout.fragment_mine. A null or
   * unknown tag gives 0, the same value that marks a miss in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer, so an absent key yields null. That null is turned into 0 here
    // instead of being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id back to its name: 0 gives "_all", 1 gives "vm", and any other id gives
   * null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, creating new instances on each call; the capacity of 14
   * equals the number of adds. Layouts and property ids that this class does not register are left
   * for these mappers to resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lcw.library.imagepicker.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.base.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.common.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.core.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.repository.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.resource.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.third.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.widget.DataBinderMapperImpl());
    result.add(new com.tg.adcollector.DataBinderMapperImpl());
    result.add(new com.tg.lazy.DataBinderMapperImpl());
    result.add(new com.tg.lazyext.DataBinderMapperImpl());
    result.add(new com.tg.umeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java's class initialization rules, its map is built on the first access to
   * sKeys, not when the outer class loads. Its keys are the same tag strings the switch accepts,
   * so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Example: getLayoutId("layout/activity_full_screen_video_0") returns
      // R.layout.activity_full_screen_video, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_full_screen_video_0", com.evrofen.secretphoto.main.R.layout.activity_full_screen_video);
      sKeys.put("layout/activity_main_content_0", com.evrofen.secretphoto.main.R.layout.activity_main_content);
      sKeys.put("layout/activity_main_drawlayout_0", com.evrofen.secretphoto.main.R.layout.activity_main_drawlayout);
      sKeys.put("layout/activity_passwd_0", com.evrofen.secretphoto.main.R.layout.activity_passwd);
      sKeys.put("layout/activity_passwd_change_0", com.evrofen.secretphoto.main.R.layout.activity_passwd_change);
      sKeys.put("layout/activity_vip_setting_0", com.evrofen.secretphoto.main.R.layout.activity_vip_setting);
      sKeys.put("layout/activity_wait_process_0", com.evrofen.secretphoto.main.R.layout.activity_wait_process);
      sKeys.put("layout/adapter_folder_add_0", com.evrofen.secretphoto.main.R.layout.adapter_folder_add);
      sKeys.put("layout/adapter_folder_normal_0", com.evrofen.secretphoto.main.R.layout.adapter_folder_normal);
      sKeys.put("layout/fragment_mine_0", com.evrofen.secretphoto.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_money_0", com.evrofen.secretphoto.main.R.layout.fragment_money);
      sKeys.put("layout/fragment_recommend_0", com.evrofen.secretphoto.main.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_secret_main_0", com.evrofen.secretphoto.main.R.layout.fragment_secret_main);
      sKeys.put("layout/fragment_secret_photo_0", com.evrofen.secretphoto.main.R.layout.fragment_secret_photo);
      sKeys.put("layout/fragment_secret_video_0", com.evrofen.secretphoto.main.R.layout.fragment_secret_video);
      sKeys.put("layout/fragment_secret_video_backup_0", com.evrofen.secretphoto.main.R.layout.fragment_secret_video_backup);
      sKeys.put("layout/fragment_setting_main_0", com.evrofen.secretphoto.main.R.layout.fragment_setting_main);
      sKeys.put("layout/fragment_update_0", com.evrofen.secretphoto.main.R.layout.fragment_update);
      sKeys.put("layout/fragment_vip_setting_main_0", com.evrofen.secretphoto.main.R.layout.fragment_vip_setting_main);
      sKeys.put("layout/include_common_title_0", com.evrofen.secretphoto.main.R.layout.include_common_title);
      sKeys.put("layout/title_tab0_0", com.evrofen.secretphoto.main.R.layout.title_tab0);
      sKeys.put("layout/title_tab1_0", com.evrofen.secretphoto.main.R.layout.title_tab1);
      sKeys.put("layout/title_tab2_0", com.evrofen.secretphoto.main.R.layout.title_tab2);
      sKeys.put("layout/title_tab3_0", com.evrofen.secretphoto.main.R.layout.title_tab3);
      // There are 25 entries, one per local id. A layout missing here would still bind by resource
      // id, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/title_tab4_0", com.evrofen.secretphoto.main.R.layout.title_tab4);
    }
  }

  /**
   * Built lazily on first access to sKeys, like InnerLayoutIdLookup; its keys must match the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 equal BR._all and BR.vm, and the capacity of 2 matches the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }
}
