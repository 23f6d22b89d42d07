/*
 * Gives typed access to the views of the fragment_calculator_autonomy layout, whose root is a
 * ScrollView: a calculate button, two text inputs, two radio buttons, ten labels and a
 * ConstraintLayout named view_results. A caller obtains an instance from inflate, which inflates
 * the layout and passes its root to bind, or calls bind on a root it already has. bind looks up
 * sixteen children in a fixed order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first absent ID. Every public field is final and non-null once
 * an instance exists.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentCalculatorAutonomyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final EditText editText12vBatteryCapacity;

  @NonNull
  public final EditText editTextLoad;

  @NonNull
  public final RadioButton radioLeadAcid;

  @NonNull
  public final RadioButton radioLithium;

  @NonNull
  public final TextView text12vBatteryCapacity;

  @NonNull
  public final TextView textAveragePowerConsumption;

  @NonNull
  public final TextView textBatteryCapacity;

  @NonNull
  public final TextView textBatteryType;

  @NonNull
  public final TextView textCalculatorInfo;

  @NonNull
  public final TextView textCalculatorSubtitle;

  @NonNull
  public final TextView textDailyPowerConsumption;

  @NonNull
  public final TextView textHoursOfAutonomy;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final TextView textResults;

  @NonNull
  public final ConstraintLayout viewResults;

  /**
   * Argument order must match the call at the end of bind; ten arguments share the TextView type,
   * so two swapped ones would still compile and wire the wrong views to the fields.
   */
  private FragmentCalculatorAutonomyBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCalculate, @NonNull EditText editText12vBatteryCapacity,
      @NonNull EditText editTextLoad, @NonNull RadioButton radioLeadAcid,
      @NonNull RadioButton radioLithium, @NonNull TextView text12vBatteryCapacity,
      @NonNull TextView textAveragePowerConsumption, @NonNull TextView textBatteryCapacity,
      @NonNull TextView textBatteryType, @NonNull TextView textCalculatorInfo,
      @NonNull TextView textCalculatorSubtitle, @NonNull TextView textDailyPowerConsumption,
      @NonNull TextView textHoursOfAutonomy, @NonNull TextView textLoad,
      @NonNull TextView textResults, @NonNull ConstraintLayout viewResults) {
    this.rootView = rootView;
    this.buttonCalculate = buttonCalculate;
    this.editText12vBatteryCapacity = editText12vBatteryCapacity;
    this.editTextLoad = editTextLoad;
    this.radioLeadAcid = radioLeadAcid;
    this.radioLithium = radioLithium;
    this.text12vBatteryCapacity = text12vBatteryCapacity;
    this.textAveragePowerConsumption = textAveragePowerConsumption;
    this.textBatteryCapacity = textBatteryCapacity;
    this.textBatteryType = textBatteryType;
    this.textCalculatorInfo = textCalculatorInfo;
    this.textCalculatorSubtitle = textCalculatorSubtitle;
    this.textDailyPowerConsumption = textDailyPowerConsumption;
    this.textHoursOfAutonomy = textHoursOfAutonomy;
    this.textLoad = textLoad;
    this.textResults = textResults;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorAutonomyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes cannot be turned into layout params until
    // the view is added somewhere; pass the parent when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorAutonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; the explicit addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_calculator_autonomy, parent, false);
    if (attachToParent) {
      // addView without an index places the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorAutonomyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID; for example, if radio_lithium
    // is absent, the first four lookups succeed, the break happens with id equal to radio_lithium,
    // and text_results and the others after it are never searched, so one call reports only the
    // first missing ID.
    missingId: {
      id = R.id.button_calculate;
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.edit_text_12v_battery_capacity;
      // ViewBindings.findChildViewById is generic, so the result is cast to EditText at this
      // assignment; a view of another type under this ID throws ClassCastException here, not a
      // NullPointerException.
      EditText editText12vBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (editText12vBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.edit_text_load;
      EditText editTextLoad = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoad == null) {
        break missingId;
      }

      id = R.id.radio_lead_acid;
      RadioButton radioLeadAcid = ViewBindings.findChildViewById(rootView, id);
      if (radioLeadAcid == null) {
        break missingId;
      }

      id = R.id.radio_lithium;
      RadioButton radioLithium = ViewBindings.findChildViewById(rootView, id);
      if (radioLithium == null) {
        break missingId;
      }

      id = R.id.text_12v_battery_capacity;
      TextView text12vBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (text12vBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.text_average_power_consumption;
      TextView textAveragePowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePowerConsumption == null) {
        break missingId;
      }

      id = R.id.text_battery_capacity;
      TextView textBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.text_battery_type;
      TextView textBatteryType = ViewBindings.findChildViewById(rootView, id);
      if (textBatteryType == null) {
        break missingId;
      }

      id = R.id.text_calculator_info;
      TextView textCalculatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCalculatorInfo == null) {
        break missingId;
      }

      id = R.id.text_calculator_subtitle;
      TextView textCalculatorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCalculatorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_daily_power_consumption;
      TextView textDailyPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textDailyPowerConsumption == null) {
        break missingId;
      }

      id = R.id.text_hours_of_autonomy;
      TextView textHoursOfAutonomy = ViewBindings.findChildViewById(rootView, id);
      if (textHoursOfAutonomy == null) {
        break missingId;
      }

      id = R.id.text_load;
      TextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.text_results;
      TextView textResults = ViewBindings.findChildViewById(rootView, id);
      if (textResults == null) {
        break missingId;
      }

      id = R.id.view_results;
      ConstraintLayout viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ScrollView; it runs
      // only after all sixteen lookups succeed.
      return new FragmentCalculatorAutonomyBinding((ScrollView) rootView, buttonCalculate,
          editText12vBatteryCapacity, editTextLoad, radioLeadAcid, radioLithium,
          text12vBatteryCapacity, textAveragePowerConsumption, textBatteryCapacity, textBatteryType,
          textCalculatorInfo, textCalculatorSubtitle, textDailyPowerConsumption,
          textHoursOfAutonomy, textLoad, textResults, viewResults);
    }
    // The message carries the full resource name of the ID left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
