/*
 * Turns a layout resource id plus a tagged root view into the data-binding object for one of 32
 * layouts, and turns a tag string back into a layout id. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense private number from 1 to 32. The switch in getDataBinder
 * selects a case with that number, and the root view's tag is compared with the one string that
 * layout expects before the matching binding is constructed. getLayoutId goes the other way
 * through TAG_TO_LAYOUT_ID. Both maps are filled once in static initializers and only read
 * afterwards, and collectDependencies supplies four further mappers.
 */
package co.solmetro.android.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.solmetro.android.ui.databinding.ActivityArchetypeDetailsBinding;
import co.solmetro.android.ui.databinding.ActivityArticleDetailsBinding;
import co.solmetro.android.ui.databinding.ActivityCreateTeamBinding;
import co.solmetro.android.ui.databinding.ActivityTakeRateeQuizBinding;
import co.solmetro.android.ui.databinding.ActivityTeamDetailsBinding;
import co.solmetro.android.ui.databinding.ActivityWorkHistoryAddPositionBinding;
import co.solmetro.android.ui.databinding.SetProfilePhotoDialogBindingImpl;
import co.solmetro.android.ui.databinding.FragmentAddSkillsBinding;
import co.solmetro.android.ui.databinding.FragmentCompanyBinding;
import co.solmetro.android.ui.databinding.FragmentCropAvatarBinding;
import co.solmetro.android.ui.databinding.FragmentGcuserProfileConnectAcoountsBinding;
import co.solmetro.android.ui.databinding.FragmentInviteFriendsBinding;
import co.solmetro.android.ui.databinding.FragmentInviteFriendsDialogBinding;
import co.solmetro.android.ui.databinding.LinkedInAuthFragmentBindingImpl;
import co.solmetro.android.ui.databinding.FragmentSettingsConnectedAccountsBinding;
import co.solmetro.android.ui.databinding.PrivacySettingsBindingImpl;
import co.solmetro.android.ui.databinding.FragmentShareBinding;
import co.solmetro.android.ui.databinding.WebFragmentBindingImpl;
import co.solmetro.android.ui.databinding.FragmentWorkHistorySearchCompanyBinding;
import co.solmetro.android.ui.databinding.GCInfoCardBindingImpl;
import co.solmetro.android.ui.databinding.GCSearchViewBindingImpl;
import co.solmetro.android.ui.databinding.ViewSkillsBindingImpl;
import co.solmetro.android.ui.databinding.ToolbarBindingImpl;
import co.solmetro.android.ui.databinding.ListItemAddPositionBinding;
import co.solmetro.android.ui.databinding.ListItemFitScoresDifferenceFooterBinding;
import co.solmetro.android.ui.databinding.ListItemInviteFriendBinding;
import co.solmetro.android.ui.databinding.ListItemProfileSkillBinding;
import co.solmetro.android.ui.databinding.ListItemSearchedCompanyBinding;
import co.solmetro.android.ui.databinding.ItemSkillBindingImpl;
import co.solmetro.android.ui.databinding.ListItemSocialAccountBinding;
import co.solmetro.android.ui.databinding.ViewDatePickerWithButtonsBinding;
import co.solmetro.android.ui.databinding.PrivacyDisclaimerViewBindingImpl;
import co.solmetro.lib.quiz.start.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 32 layouts appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, an entry in TAG_TO_LAYOUT_ID and a case in the single-view
 * getDataBinder. Adding or removing a layout means touching all four. If the lookup gains an id
 * whose number has no case, the switch falls through and null comes back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1 and run without gaps to 32. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to keep meaning "not one of
   * these layouts". The numbers must also stay distinct, since two layouts sharing a number would
   * share one switch case.
   */
  private static final int LAYOUT_ACTIVITYARCHETYPEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCREATETEAM = 3;

  private static final int LAYOUT_ACTIVITYTAKERATEEQUIZ = 4;

  private static final int LAYOUT_ACTIVITYTEAMDETAILS = 5;

  private static final int LAYOUT_ACTIVITYWORKHISTORYADDPOSITION = 6;

  private static final int LAYOUT_DIALOGSETPROFILEPHOTO = 7;

  private static final int LAYOUT_FRAGMENTADDSKILLS = 8;

  private static final int LAYOUT_FRAGMENTCOMPANY = 9;

  private static final int LAYOUT_FRAGMENTCROPAVATAR = 10;

  private static final int LAYOUT_FRAGMENTGCUSERPROFILECONNECTACOOUNTS = 11;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 12;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDSDIALOG = 13;

  private static final int LAYOUT_FRAGMENTLINKEDINAUTH = 14;

  private static final int LAYOUT_FRAGMENTSETTINGSCONNECTEDACCOUNTS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACYDEPRECATED = 16;

  private static final int LAYOUT_FRAGMENTSHARE = 17;

  private static final int LAYOUT_FRAGMENTWEB = 18;

  private static final int LAYOUT_FRAGMENTWORKHISTORYSEARCHCOMPANY = 19;

  private static final int LAYOUT_LAYOUTINFOCARD = 20;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 21;

  private static final int LAYOUT_LAYOUTSKILLSVIEW = 22;

  private static final int LAYOUT_LAYOUTTOOLBAR = 23;

  private static final int LAYOUT_LISTITEMADDPOSITION = 24;

  private static final int LAYOUT_LISTITEMFITSCORESDIFFERENCEFOOTER = 25;

  private static final int LAYOUT_LISTITEMINVITEFRIEND = 26;

  private static final int LAYOUT_LISTITEMPROFILESKILL = 27;

  private static final int LAYOUT_LISTITEMSEARCHEDCOMPANY = 28;

  private static final int LAYOUT_LISTITEMSKILL = 29;

  private static final int LAYOUT_LISTITEMSOCIALACCOUNT = 30;

  private static final int LAYOUT_VIEWDATEPICKERWITHBUTTONS = 31;

  private static final int LAYOUT_VIEWPRIVACYDISCLAIMER = 32;

  /**
   * Sized for exactly the 32 entries put in below. Keys are LayoutRes ids and values are the
   * LAYOUT_ numbers above. If two LayoutRes ids were equal, the later put would silently replace
   * the earlier mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Example: LayoutRes.activity_archetype_details maps to 1, so getDataBinder with that id
    // reaches the LAYOUT_ACTIVITYARCHETYPEDETAILS case. Any layout id absent from these entries
    // reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_archetype_details, LAYOUT_ACTIVITYARCHETYPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_create_team, LAYOUT_ACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_take_ratee_quiz, LAYOUT_ACTIVITYTAKERATEEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_team_details, LAYOUT_ACTIVITYTEAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_work_history_add_position, LAYOUT_ACTIVITYWORKHISTORYADDPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_set_profile_photo, LAYOUT_DIALOGSETPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_add_skills, LAYOUT_FRAGMENTADDSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_crop_avatar, LAYOUT_FRAGMENTCROPAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_gcuser_profile_connect_acoounts, LAYOUT_FRAGMENTGCUSERPROFILECONNECTACOOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_invite_friends_dialog, LAYOUT_FRAGMENTINVITEFRIENDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_linkedin_auth, LAYOUT_FRAGMENTLINKEDINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_settings_connected_accounts, LAYOUT_FRAGMENTSETTINGSCONNECTEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_settings_privacy_deprecated, LAYOUT_FRAGMENTSETTINGSPRIVACYDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_work_history_search_company, LAYOUT_FRAGMENTWORKHISTORYSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_info_card, LAYOUT_LAYOUTINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_skills_view, LAYOUT_LAYOUTSKILLSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_add_position, LAYOUT_LISTITEMADDPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_fit_scores_difference_footer, LAYOUT_LISTITEMFITSCORESDIFFERENCEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_invite_friend, LAYOUT_LISTITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_profile_skill, LAYOUT_LISTITEMPROFILESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_searched_company, LAYOUT_LISTITEMSEARCHEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_skill, LAYOUT_LISTITEMSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.list_item_social_account, LAYOUT_LISTITEMSOCIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_date_picker_with_buttons, LAYOUT_VIEWDATEPICKERWITHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_privacy_disclaimer, LAYOUT_VIEWPRIVACYDISCLAIMER);
  }

  /**
   * Reverse index used by getLayoutId, from the full tag string to a LayoutRes id. Each key must
   * match, character for character, the string the corresponding switch case compares against,
   * including the "layout/" prefix and "_0" suffix. Otherwise getLayoutId and getDataBinder would
   * disagree about the same view.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(32);

  static {
    // Example: the tag "layout/activity_archetype_details_0" yields
    // LayoutRes.activity_archetype_details, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
    TAG_TO_LAYOUT_ID.put("layout/activity_archetype_details_0", LayoutRes.activity_archetype_details);
    TAG_TO_LAYOUT_ID.put("layout/activity_article_details_0", LayoutRes.activity_article_details);
    TAG_TO_LAYOUT_ID.put("layout/activity_create_team_0", LayoutRes.activity_create_team);
    TAG_TO_LAYOUT_ID.put("layout/activity_take_ratee_quiz_0", LayoutRes.activity_take_ratee_quiz);
    TAG_TO_LAYOUT_ID.put("layout/activity_team_details_0", LayoutRes.activity_team_details);
    TAG_TO_LAYOUT_ID.put("layout/activity_work_history_add_position_0", LayoutRes.activity_work_history_add_position);
    TAG_TO_LAYOUT_ID.put("layout/dialog_set_profile_photo_0", LayoutRes.dialog_set_profile_photo);
    TAG_TO_LAYOUT_ID.put("layout/fragment_add_skills_0", LayoutRes.fragment_add_skills);
    TAG_TO_LAYOUT_ID.put("layout/fragment_company_0", LayoutRes.fragment_company);
    TAG_TO_LAYOUT_ID.put("layout/fragment_crop_avatar_0", LayoutRes.fragment_crop_avatar);
    TAG_TO_LAYOUT_ID.put("layout/fragment_gcuser_profile_connect_acoounts_0", LayoutRes.fragment_gcuser_profile_connect_acoounts);
    TAG_TO_LAYOUT_ID.put("layout/fragment_invite_friends_0", LayoutRes.fragment_invite_friends);
    TAG_TO_LAYOUT_ID.put("layout/fragment_invite_friends_dialog_0", LayoutRes.fragment_invite_friends_dialog);
    TAG_TO_LAYOUT_ID.put("layout/fragment_linkedin_auth_0", LayoutRes.fragment_linkedin_auth);
    TAG_TO_LAYOUT_ID.put("layout/fragment_settings_connected_accounts_0", LayoutRes.fragment_settings_connected_accounts);
    TAG_TO_LAYOUT_ID.put("layout/fragment_settings_privacy_deprecated_0", LayoutRes.fragment_settings_privacy_deprecated);
    TAG_TO_LAYOUT_ID.put("layout/fragment_share_0", LayoutRes.fragment_share);
    TAG_TO_LAYOUT_ID.put("layout/fragment_web_0", LayoutRes.fragment_web);
    TAG_TO_LAYOUT_ID.put("layout/fragment_work_history_search_company_0", LayoutRes.fragment_work_history_search_company);
    TAG_TO_LAYOUT_ID.put("layout/layout_info_card_0", LayoutRes.layout_info_card);
    TAG_TO_LAYOUT_ID.put("layout/layout_search_view_0", LayoutRes.layout_search_view);
    TAG_TO_LAYOUT_ID.put("layout/layout_skills_view_0", LayoutRes.layout_skills_view);
    TAG_TO_LAYOUT_ID.put("layout/layout_toolbar_0", LayoutRes.layout_toolbar);
    TAG_TO_LAYOUT_ID.put("layout/list_item_add_position_0", LayoutRes.list_item_add_position);
    TAG_TO_LAYOUT_ID.put("layout/list_item_fit_scores_difference_footer_0", LayoutRes.list_item_fit_scores_difference_footer);
    TAG_TO_LAYOUT_ID.put("layout/list_item_invite_friend_0", LayoutRes.list_item_invite_friend);
    TAG_TO_LAYOUT_ID.put("layout/list_item_profile_skill_0", LayoutRes.list_item_profile_skill);
    TAG_TO_LAYOUT_ID.put("layout/list_item_searched_company_0", LayoutRes.list_item_searched_company);
    TAG_TO_LAYOUT_ID.put("layout/list_item_skill_0", LayoutRes.list_item_skill);
    TAG_TO_LAYOUT_ID.put("layout/list_item_social_account_0", LayoutRes.list_item_social_account);
    TAG_TO_LAYOUT_ID.put("layout/view_date_picker_with_buttons_0", LayoutRes.view_date_picker_with_buttons);
    // Holds the same 32 layouts as INTERNAL_LAYOUT_ID_LOOKUP, one tag per layout.
    TAG_TO_LAYOUT_ID.put("layout/view_privacy_disclaimer_0", LayoutRes.view_privacy_disclaimer);
  }

  /**
   * Builds the binding for a layout with a single root view. The result is null when the id is not
   * one of the 32 layouts. For a known id, the view must carry exactly the expected tag, and each
   * case either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test works because every private number is at least 1. A missing key comes back
    // as 0 and skips the tag check entirely, so an unknown layout never requires a tagged view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A non-null tag is a precondition for every layout handled here. An untagged view fails
      // with a RuntimeException before any case is chosen, so this message does not say which
      // layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the string literal on the left of equals, so the comparison cannot throw on
      // the tag, and a tag of any other type simply fails to match. Example: the id of
      // fragment_share gives 17, the view's tag must be "layout/fragment_share_0", and a
      // FragmentShareBinding over that view is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHETYPEDETAILS: {
          if("layout/activity_archetype_details_0".equals(tag)) {
            return new ActivityArchetypeDetailsBinding(bindingComponent, view);
          }
          // The received tag is concatenated into the message, so a mismatched tag shows up in the
          // exception text. A null tag cannot reach this point because it was rejected above.
          throw new IllegalArgumentException("The tag for activity_archetype_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEAM: {
          if("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKERATEEQUIZ: {
          if("layout/activity_take_ratee_quiz_0".equals(tag)) {
            return new ActivityTakeRateeQuizBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_ratee_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDETAILS: {
          if("layout/activity_team_details_0".equals(tag)) {
            return new ActivityTeamDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKHISTORYADDPOSITION: {
          if("layout/activity_work_history_add_position_0".equals(tag)) {
            return new ActivityWorkHistoryAddPositionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_history_add_position is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name: dialog_set_profile_photo is
        // served by SetProfilePhotoDialogBindingImpl. The same holds for several cases below, such
        // as fragment_linkedin_auth, fragment_web, the three layout_info_card, layout_search_view
        // and layout_skills_view entries, and list_item_skill. When a binding class is renamed,
        // only its constructor call here changes, while the tag string keeps the layout's own
        // name.
        case  LAYOUT_DIALOGSETPROFILEPHOTO: {
          if("layout/dialog_set_profile_photo_0".equals(tag)) {
            return new SetProfilePhotoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSKILLS: {
          if("layout/fragment_add_skills_0".equals(tag)) {
            return new FragmentAddSkillsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANY: {
          if("layout/fragment_company_0".equals(tag)) {
            return new FragmentCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPAVATAR: {
          if("layout/fragment_crop_avatar_0".equals(tag)) {
            return new FragmentCropAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCUSERPROFILECONNECTACOOUNTS: {
          if("layout/fragment_gcuser_profile_connect_acoounts_0".equals(tag)) {
            return new FragmentGcuserProfileConnectAcoountsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gcuser_profile_connect_acoounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIENDS: {
          if("layout/fragment_invite_friends_0".equals(tag)) {
            return new FragmentInviteFriendsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIENDSDIALOG: {
          if("layout/fragment_invite_friends_dialog_0".equals(tag)) {
            return new FragmentInviteFriendsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEDINAUTH: {
          if("layout/fragment_linkedin_auth_0".equals(tag)) {
            return new LinkedInAuthFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linkedin_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCONNECTEDACCOUNTS: {
          if("layout/fragment_settings_connected_accounts_0".equals(tag)) {
            return new FragmentSettingsConnectedAccountsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_connected_accounts is invalid. Received: " + tag);
        }
        // The tag check uses the layout name fragment_settings_privacy_deprecated, while the
        // object built is PrivacySettingsBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGSPRIVACYDEPRECATED: {
          if("layout/fragment_settings_privacy_deprecated_0".equals(tag)) {
            return new PrivacySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_privacy_deprecated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new WebFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKHISTORYSEARCHCOMPANY: {
          if("layout/fragment_work_history_search_company_0".equals(tag)) {
            return new FragmentWorkHistorySearchCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_history_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOCARD: {
          if("layout/layout_info_card_0".equals(tag)) {
            return new GCInfoCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEW: {
          if("layout/layout_search_view_0".equals(tag)) {
            return new GCSearchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSKILLSVIEW: {
          if("layout/layout_skills_view_0".equals(tag)) {
            return new ViewSkillsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_skills_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDPOSITION: {
          if("layout/list_item_add_position_0".equals(tag)) {
            return new ListItemAddPositionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFITSCORESDIFFERENCEFOOTER: {
          if("layout/list_item_fit_scores_difference_footer_0".equals(tag)) {
            return new ListItemFitScoresDifferenceFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fit_scores_difference_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVITEFRIEND: {
          if("layout/list_item_invite_friend_0".equals(tag)) {
            return new ListItemInviteFriendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILESKILL: {
          if("layout/list_item_profile_skill_0".equals(tag)) {
            return new ListItemProfileSkillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHEDCOMPANY: {
          if("layout/list_item_searched_company_0".equals(tag)) {
            return new ListItemSearchedCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_searched_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSKILL: {
          if("layout/list_item_skill_0".equals(tag)) {
            return new ItemSkillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCIALACCOUNT: {
          if("layout/list_item_social_account_0".equals(tag)) {
            return new ListItemSocialAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_social_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATEPICKERWITHBUTTONS: {
          if("layout/view_date_picker_with_buttons_0".equals(tag)) {
            return new ViewDatePickerWithButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_date_picker_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVACYDISCLAIMER: {
          if("layout/view_privacy_disclaimer_0".equals(tag)) {
            return new PrivacyDisclaimerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_privacy_disclaimer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every number from 1 to
    // 32 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts given as several root views. Null or empty arrays return null at once. For
   * a known layout id, only the first view is checked, and only for a non-null tag. After that
   * check every path returns null, so this method produces no binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard also keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same precondition and message as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on every call, sized for its four entries. The androidx base-adapters
   * mapper comes first, followed by mappers from the arch, core.binding and quiz.complete
   * packages. Each entry is a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.solmetro.android.arch.DataBinderMapperImpl());
    result.add(new co.solmetro.core.binding.DataBinderMapperImpl());
    result.add(new co.solmetro.lib.quiz.complete.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a tag back to a LayoutRes id. Null and unknown tags both give 0, the same "not found"
   * value that INTERNAL_LAYOUT_ID_LOOKUP returns for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result is held as an Integer first because a missing key gives null. Unboxing
    // that null straight into an int would throw NullPointerException.
    Integer tmpVal = TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, so this mapper converts no BR id itself.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null lets the dependency mappers resolve the id.
    return null;
  }
}
