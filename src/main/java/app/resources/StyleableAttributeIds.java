/*
 * Pairs integer arrays of attribute identifiers with index constants. For each group name, the
 * field named Group_attr holds the position of that attribute inside the array named Group. Code
 * reading an array finds an attribute by that position, so an array and its indices must change
 * together.
 */
package app.resources;

public final class StyleableAttributeIds {
    /**
     * Indices start at 0 and are counted separately for each group, so the same number in two
     * groups means nothing.
     */
    public static int SCActionBannerLayoutComponent_button_0_text = 0;
    public static int SCActionBannerLayoutComponent_button_1_text = 1;
    public static int SCActionBannerLayoutComponent_message = 2;
    public static int SCActionModalViewComponent_header = 0;
    public static int SCActionModalViewComponent_image = 1;
    public static int SCActionModalViewComponent_message = 2;
    public static int SCActionModalViewComponent_primaryButtonLabel = 3;
    public static int SCActionModalViewComponent_primaryButtonText = 4;
    public static int SCActionModalViewComponent_secondaryButtonLabel = 5;
    public static int SCActionModalViewComponent_secondaryButtonText = 6;
    public static int SCApplyNowNativeDocumentView_isDateSupported = 0;
    public static int SCDefaultListingHeaderComponent_locationClickable = 0;
    public static int SCDialog_dialogGravity = 0;
    public static int SCEmptyListViewComponent_button = 0;
    public static int SCEmptyListViewComponent_details = 1;
    public static int SCEmptyListViewComponent_image = 2;
    public static int SCEmptyListViewComponent_message = 3;
    public static int SCExtendableImageView_state_extended = 0;
    /**
     * Index 0 matches 16843087, the smallest value in SCLoaderButton, which is why it comes before
     * style.
     */
    public static int SCLoaderButton_android_text = 0;
    public static int SCLoaderButton_style = 1;
    public static int SCRecentSearchItem_show_date = 0;
    public static int SCRecentSearchItem_show_sectors = 1;
    public static int SCRetryComponent_image = 0;
    public static int SCRetryComponent_message = 1;
    public static int SCRetryComponent_textSize = 2;
    public static int SCSaveOfferFab_is_saved = 0;
    /**
     * Each array lists its identifiers in ascending order, and each index constant equals that
     * sorted position; inserting an identifier shifts every index after it.
     */
    public static int[] SCActionBannerLayoutComponent = {2130968793, 2130968794, 2130969509};
    /**
     * Trace: SCActionModalViewComponent_message is 2, and element 2 here is 2130969509. The same
     * identifier fills the message slot in SCActionBannerLayoutComponent, SCEmptyListViewComponent
     * and SCRetryComponent, at indices 2, 3 and 1.
     */
    public static int[] SCActionModalViewComponent = {2130969201, 2130969235, 2130969509, 2130969661, 2130969662, 2130969712, 2130969713};
    public static int[] SCApplyNowNativeDocumentView = {2130969256};
    public static int[] SCDefaultListingHeaderComponent = {2130969417};
    public static int[] SCDialog = {2130969033};
    public static int[] SCEmptyListViewComponent = {2130968769, 2130969031, 2130969235, 2130969509};
    public static int[] SCExtendableImageView = {2130969820};
    public static int[] SCLoaderButton = {16843087, 2130969832};
    public static int[] SCRecentSearchItem = {2130969772, 2130969773};
    public static int[] SCRetryComponent = {2130969235, 2130969509, 2130969961};
    public static int[] SCSaveOfferFab = {2130969261};
}
