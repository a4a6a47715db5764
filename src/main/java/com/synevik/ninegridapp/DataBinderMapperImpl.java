/*
 * Resolves this app's data-binding layouts to their generated binding classes. A layout resource
 * id is first translated through layoutIds into a local constant from 1 to 17. getDataBinder
 * switches on that constant, checks that the root view's tag is the exact string the layout
 * expects, and constructs the binding for it. tagLayoutIds serves the reverse lookup, from a root
 * tag to a resource id, through getLayoutId. Both tables are filled by static initializers when
 * the class initializes, so they are complete before any method runs.
 */
package com.synevik.ninegridapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdsBinding;
import app.databinding.ActivityPermissionBinding;
import app.databinding.DetailBinding;
import app.databinding.ActivityImageViewPagerBinding;
import app.databinding.ActivityAlbumClassBinding;
import app.databinding.LanguageListBinding;
import app.databinding.ItemBinding;
import app.databinding.Tutorial3Binding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ListBinding;
import app.databinding.ActivityGridResultBinding;
import app.databinding.ActivityPanoswipeResultBinding;
import app.databinding.PageSummaryBinding;
import app.databinding.PagerBinding;
import app.databinding.LottieLoadingBinding;
import app.databinding.PreviewItemBinding;
import app.databinding.ShimmerLoadingBinding;
import app.res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants run from 1 to 17 and must stay distinct and above zero.
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout this
     * mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYALBUMCLASS = 1;

    private static final int LAYOUT_ACTIVITYBANNER = 2;

    private static final int LAYOUT_ACTIVITYGRIDRESULT = 3;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWPAGER = 4;

    private static final int LAYOUT_ACTIVITYINTRODUCTION = 5;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

    private static final int LAYOUT_ACTIVITYPANOSWIPERESULT = 7;

    private static final int LAYOUT_ACTIVITYPERMISSION = 8;

    private static final int LAYOUT_ACTIVITYSCRAPBOOKRESULT = 9;

    private static final int LAYOUT_ACTIVITYSETTING = 10;

    private static final int LAYOUT_LANGUAGELIST = 11;

    private static final int LAYOUT_LOADINGADSTXT = 12;

    private static final int LAYOUT_PRELOADERDIALOG = 13;

    private static final int LAYOUT_TUTORIAL1 = 14;

    private static final int LAYOUT_TUTORIAL2 = 15;

    private static final int LAYOUT_TUTORIAL3 = 16;

    private static final int LAYOUT_TUTORIAL4 = 17;

    /**
     * Maps each layout resource id to its local constant. The capacity of 17 matches the number of
     * entries put below, so the array need not grow.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // Every constant put here must also have a case in the switch of getDataBinder(view) and a
        // matching pair in tagLayoutIds. Without the case, the lookup falls through to null;
        // without the pair, getLayoutId returns 0.
        layoutIds.put(LayoutIds.activityAlbumClass, LAYOUT_ACTIVITYALBUMCLASS);
        layoutIds.put(LayoutIds.activityBanner, LAYOUT_ACTIVITYBANNER);
        layoutIds.put(LayoutIds.activityGridResult, LAYOUT_ACTIVITYGRIDRESULT);
        layoutIds.put(LayoutIds.activityImageViewPager, LAYOUT_ACTIVITYIMAGEVIEWPAGER);
        layoutIds.put(LayoutIds.activityIntroduction, LAYOUT_ACTIVITYINTRODUCTION);
        layoutIds.put(LayoutIds.activityLanguage, LAYOUT_ACTIVITYLANGUAGE);
        layoutIds.put(LayoutIds.activityPanoswipeResult, LAYOUT_ACTIVITYPANOSWIPERESULT);
        layoutIds.put(LayoutIds.activityPermission, LAYOUT_ACTIVITYPERMISSION);
        layoutIds.put(LayoutIds.activityScrapBookResult, LAYOUT_ACTIVITYSCRAPBOOKRESULT);
        layoutIds.put(LayoutIds.activitySetting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(LayoutIds.languageList, LAYOUT_LANGUAGELIST);
        layoutIds.put(LayoutIds.loadingAdsTxt, LAYOUT_LOADINGADSTXT);
        layoutIds.put(LayoutIds.preloaderDialog, LAYOUT_PRELOADERDIALOG);
        layoutIds.put(LayoutIds.tutorial1, LAYOUT_TUTORIAL1);
        layoutIds.put(LayoutIds.tutorial2, LAYOUT_TUTORIAL2);
        layoutIds.put(LayoutIds.tutorial3, LAYOUT_TUTORIAL3);
        layoutIds.put(LayoutIds.tutorial4, LAYOUT_TUTORIAL4);
    }

    /**
     * The root tag of each layout above, for lookups by tag.
     */
    private static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(17);

    static {
        // names[i] pairs with ids[i], so both arrays must keep the same order and length. The loop
        // runs over names.length, so a shorter ids array would throw
        // ArrayIndexOutOfBoundsException while the class initializes.
        String[] names = {"activity_album_class", "activity_banner", "activity_grid_result", "activity_image_view_pager", "activity_introduction", "activity_language", "activity_panoswipe_result", "activity_permission", "activity_scrap_book_result", "activity_setting", "language_list", "loading_ads_txt", "preloader_dialog", "tutorial_1", "tutorial_2", "tutorial_3", "tutorial_4"};
        int[] ids = {LayoutIds.activityAlbumClass, LayoutIds.activityBanner, LayoutIds.activityGridResult, LayoutIds.activityImageViewPager, LayoutIds.activityIntroduction, LayoutIds.activityLanguage, LayoutIds.activityPanoswipeResult, LayoutIds.activityPermission, LayoutIds.activityScrapBookResult, LayoutIds.activitySetting, LayoutIds.languageList, LayoutIds.loadingAdsTxt, LayoutIds.preloaderDialog, LayoutIds.tutorial1, LayoutIds.tutorial2, LayoutIds.tutorial3, LayoutIds.tutorial4};
        for (int i = 0; i < names.length; i++) {
            // Builds each root tag as "layout/" + name + "_0". For example, tutorial_1 becomes
            // "layout/tutorial_1_0", the same string getDataBinder compares against for
            // LAYOUT_TUTORIAL1.
            tagLayoutIds.put("layout/" + names[i] + "_0", ids[i]);
        }
    }

    /**
     * Returns 0 for a tag that is not one of this app's layouts.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tests for null before HashMap.get and unboxes only a found value, so neither a null tag
        // nor a missing key unboxes a null Integer. For example, "layout/tutorial_1_0" returns
        // LayoutIds.tutorial1.
        Integer layoutId = tag == null ? null : tagLayoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The layouts declare no variables, so the only binding id is BR._all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * The data binding runtime also consults each mapper returned here, alongside this one, when
     * it resolves layouts and binding ids.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> list = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is read only
        // when at least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a layout known to this mapper (local constant above 0), the first view must carry a
        // tag, or a RuntimeException is thrown.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown resource id yields 0 from SparseIntArray.get, which skips the tag read and
        // reaches the final return null. A known id calls view.getTag(), so view must be non-null
        // there.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout, compared with
            // String.equals. A tag that is not a String, or that names another layout, throws
            // IllegalArgumentException carrying the received tag. The binding class is not always
            // named after its layout: activity_banner yields PreviewItemBinding and tutorial_1
            // yields ItemSummaryBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALBUMCLASS: {
                    if ("layout/activity_album_class_0".equals(tag)) {
                        return new ActivityAlbumClassBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_album_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBANNER: {
                    if ("layout/activity_banner_0".equals(tag)) {
                        return new PreviewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRIDRESULT: {
                    if ("layout/activity_grid_result_0".equals(tag)) {
                        return new ActivityGridResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_grid_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEVIEWPAGER: {
                    if ("layout/activity_image_view_pager_0".equals(tag)) {
                        return new ActivityImageViewPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRODUCTION: {
                    if ("layout/activity_introduction_0".equals(tag)) {
                        return new PagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPANOSWIPERESULT: {
                    if ("layout/activity_panoswipe_result_0".equals(tag)) {
                        return new ActivityPanoswipeResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_panoswipe_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCRAPBOOKRESULT: {
                    if ("layout/activity_scrap_book_result_0".equals(tag)) {
                        // activity_scrap_book_result is bound with AdsBinding, so a rename of
                        // either side must keep this case, its tag string and its import in step.
                        return new AdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scrap_book_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGUAGELIST: {
                    if ("layout/language_list_0".equals(tag)) {
                        return new LanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for language_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGADSTXT: {
                    if ("layout/loading_ads_txt_0".equals(tag)) {
                        return new ShimmerLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_ads_txt is invalid. Received: " + tag);
                }
                case  LAYOUT_PRELOADERDIALOG: {
                    if ("layout/preloader_dialog_0".equals(tag)) {
                        return new LottieLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for preloader_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIAL1: {
                    if ("layout/tutorial_1_0".equals(tag)) {
                        return new ItemSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIAL2: {
                    if ("layout/tutorial_2_0".equals(tag)) {
                        return new PageSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIAL3: {
                    if ("layout/tutorial_3_0".equals(tag)) {
                        return new Tutorial3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_3 is invalid. Received: " + tag);
                }
                // The last case covers constant 17. A new layout needs a new constant, a layoutIds
                // entry, a names/ids pair and a case here.
                case  LAYOUT_TUTORIAL4: {
                    if ("layout/tutorial_4_0".equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_4 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids missing from layoutIds, since each of the 17 known
        // constants has a case that either returns a binding or throws.
        return null;
    }

}
