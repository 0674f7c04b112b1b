/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of the alerts
 * feature. A static table turns each of ten layout ids into a local index from 1 to 10, and
 * getDataBinder switches on that index, checks the root view's tag and constructs the matching
 * binding class. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString
 * turns binding-variable ids into names. collectDependencies names the mappers of the base
 * adapters library and the base module, so their layouts are handled as well.
 */
package com.stepstone.feature.alerts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.alerts.resources.LayoutIds;
import app.alerts.resources.BindingTags;

import app.alerts.binding3.CreateAlertBindingImpl;
import app.alerts.binding3.EditAlertBindingImpl;
import app.alerts.binding3.AlertListBindingImpl;
import app.alerts.binding3.EmptyAlertListBindingImpl;
import app.alerts.binding3.NotificationSettingsItemGroupLabelBindingImpl;
import app.alerts.binding3.NotificationSettingsItemLabelBindingImpl;
import app.alerts.binding3.NotificationSettingsItemMoreBindingImpl;
import app.alerts.binding3.NotificationSettingsItemSwitchBindingImpl;
import app.alerts.binding3.AlertFrequencyBinding;
import app.alerts.binding3.NotificationSettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutIds.activity_create_alert, 1);
    layoutIds.put(LayoutIds.activity_edit_alert, 2);
    layoutIds.put(LayoutIds.activity_notification_settins, 3);
    layoutIds.put(LayoutIds.fragment_alert_list, 4);
    layoutIds.put(LayoutIds.fragment_empty_alert_list, 5);
    layoutIds.put(LayoutIds.notification_settings_item_group_label, 6);
    layoutIds.put(LayoutIds.notification_settings_item_label, 7);
    layoutIds.put(LayoutIds.notification_settings_item_more, 8);
    layoutIds.put(LayoutIds.notification_settings_item_switcher, 9);
    layoutIds.put(LayoutIds.view_job_alert_frequency, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added; returning them lets layouts and variables
    // from those modules resolve alongside this module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layoutId equal to LayoutIds.fragment_alert_list gives 4 and reaches case 4; an id
    // from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // A tag is only demanded once the layout is known to belong here, and a known layout whose
      // root view has no tag throws instead of falling through to null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout; a tag naming another layout or
      // variant throws IllegalArgumentException that includes the received value.
      switch (localizedLayoutId) {
        case  1: {
          if ("layout/activity_create_alert_0".equals(tag)) {
            return new CreateAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_alert is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_edit_alert_0".equals(tag)) {
            return new EditAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_alert is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_notification_settins_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settins is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new AlertListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_empty_alert_list_0".equals(tag)) {
            return new EmptyAlertListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_alert_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/notification_settings_item_group_label_0".equals(tag)) {
            return new NotificationSettingsItemGroupLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_group_label is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/notification_settings_item_label_0".equals(tag)) {
            return new NotificationSettingsItemLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_label is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/notification_settings_item_more_0".equals(tag)) {
            return new NotificationSettingsItemMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_more is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/notification_settings_item_switcher_0".equals(tag)) {
            return new NotificationSettingsItemSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_switcher is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_job_alert_frequency_0".equals(tag)) {
            return new AlertFrequencyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_job_alert_frequency is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every stored index from 1 to 10
    // has a case that either returns or throws; null tells the caller this mapper has no binding
    // for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This variant never returns a binding: null or empty input, or a layout from another module,
    // gives null, and for a layout of this module it only checks that the first view carries a tag
    // before also returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The same layouts by the tag of their root view, for DataBindingUtil.getLayoutIdFor tags.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

  static {
    layoutIdsByTag.put("layout/activity_create_alert_0", LayoutIds.activity_create_alert);
    layoutIdsByTag.put("layout/activity_edit_alert_0", LayoutIds.activity_edit_alert);
    layoutIdsByTag.put("layout/activity_notification_settins_0", LayoutIds.activity_notification_settins);
    layoutIdsByTag.put("layout/fragment_alert_list_0", LayoutIds.fragment_alert_list);
    layoutIdsByTag.put("layout/fragment_empty_alert_list_0", LayoutIds.fragment_empty_alert_list);
    layoutIdsByTag.put("layout/notification_settings_item_group_label_0", LayoutIds.notification_settings_item_group_label);
    layoutIdsByTag.put("layout/notification_settings_item_label_0", LayoutIds.notification_settings_item_label);
    layoutIdsByTag.put("layout/notification_settings_item_more_0", LayoutIds.notification_settings_item_more);
    layoutIdsByTag.put("layout/notification_settings_item_switcher_0", LayoutIds.notification_settings_item_switcher);
    layoutIdsByTag.put("layout/view_job_alert_frequency_0", LayoutIds.view_job_alert_frequency);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits before the map lookup, and both a null tag and an unknown tag
    // yield 0; for example, "layout/fragment_alert_list_0" yields LayoutIds.fragment_alert_list.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Names the binding variables these layouts declare.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from brNames, so an unknown variable id comes
    // back as null rather than throwing.
    return brNames.get(localId);
  }

  /**
   * Declared after the method that reads it, yet filled by the static block below during class
   * initialisation, so the table is complete before convertBrIdToString can run.
   */
  private static final SparseArray<String> brNames = new SparseArray<String>(7);

  static {
    brNames.put(BindingTags._all, "_all");
    brNames.put(BindingTags.viewModel, "viewModel");
    brNames.put(BindingTags.adapter, "adapter");
    brNames.put(BindingTags.component, "component");
    brNames.put(BindingTags.settingsViewModel, "settingsViewModel");
    brNames.put(BindingTags.filterEnabled, "filterEnabled");
    brNames.put(BindingTags.filterVisible, "filterVisible");
  }
}
