/*
 * Gives typed access to the views of the fragment_calculator_backup_time layout, whose root is a
 * ScrollView: a calculate button, two text inputs, two radio buttons, eleven labels and a
 * ConstraintLayout named view_results. inflate creates the layout and passes its root to bind;
 * bind can also be called on an existing root. bind looks up seventeen children in a fixed order
 * and either builds the binding with all of them or throws a NullPointerException naming the first
 * ID it could not find. Several IDs, such as button_calculate and edit_text_load, are also used by
 * the autonomy layout; each lookup searches only under the root passed in, so the two layouts do
 * not clash.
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

public final class FragmentCalculatorBackupTimeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final EditText editTextBackupTimeRequired;

  @NonNull
  public final EditText editTextLoad;

  @NonNull
  public final RadioButton radioLeadAcid;

  @NonNull
  public final RadioButton radioLithium;

  @NonNull
  public final TextView textAveragePowerConsumption;

  @NonNull
  public final TextView textBackupTime;

  @NonNull
  public final TextView textBackupTimeRequired;

  @NonNull
  public final TextView textBatteryType;

  @NonNull
  public final TextView textCalculatorInfo;

  @NonNull
  public final TextView textCalculatorSubtitle;

  @NonNull
  public final TextView textDailyPowerConsumption;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final TextView textMinimumBatteryCapacity;

  @NonNull
  public final TextView textNoteBatteryDerating;

  @NonNull
  public final TextView textResults;

  @NonNull
  public final ConstraintLayout viewResults;

  /**
   * Argument order must match the call at the end of bind; eleven arguments are TextViews, so a
   * swap would compile and silently attach fields to the wrong views.
   */
  private FragmentCalculatorBackupTimeBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCalculate, @NonNull EditText editTextBackupTimeRequired,
      @NonNull EditText editTextLoad, @NonNull RadioButton radioLeadAcid,
      @NonNull RadioButton radioLithium, @NonNull TextView textAveragePowerConsumption,
      @NonNull TextView textBackupTime, @NonNull TextView textBackupTimeRequired,
      @NonNull TextView textBatteryType, @NonNull TextView textCalculatorInfo,
      @NonNull TextView textCalculatorSubtitle, @NonNull TextView textDailyPowerConsumption,
      @NonNull TextView textLoad, @NonNull TextView textMinimumBatteryCapacity,
      @NonNull TextView textNoteBatteryDerating, @NonNull TextView textResults,
      @NonNull ConstraintLayout viewResults) {
    this.rootView = rootView;
    this.buttonCalculate = buttonCalculate;
    this.editTextBackupTimeRequired = editTextBackupTimeRequired;
    this.editTextLoad = editTextLoad;
    this.radioLeadAcid = radioLeadAcid;
    this.radioLithium = radioLithium;
    this.textAveragePowerConsumption = textAveragePowerConsumption;
    this.textBackupTime = textBackupTime;
    this.textBackupTimeRequired = textBackupTimeRequired;
    this.textBatteryType = textBatteryType;
    this.textCalculatorInfo = textCalculatorInfo;
    this.textCalculatorSubtitle = textCalculatorSubtitle;
    this.textDailyPowerConsumption = textDailyPowerConsumption;
    this.textLoad = textLoad;
    this.textMinimumBatteryCapacity = textMinimumBatteryCapacity;
    this.textNoteBatteryDerating = textNoteBatteryDerating;
    this.textResults = textResults;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBackupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's layout attributes, because the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBackupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_calculator_backup_time, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBackupTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the failing one;
    // for example, if text_backup_time is missing, the first six lookups pass, id is
    // text_backup_time when the break happens, and the later ten IDs are not searched.
    missingId: {
      id = R.id.button_calculate;
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.edit_text_backup_time_required;
      // The generic lookup is cast to EditText at this assignment, so a view of another type under
      // this ID throws ClassCastException instead of breaking out.
      EditText editTextBackupTimeRequired = ViewBindings.findChildViewById(rootView, id);
      if (editTextBackupTimeRequired == null) {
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

      id = R.id.text_average_power_consumption;
      TextView textAveragePowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePowerConsumption == null) {
        break missingId;
      }

      id = R.id.text_backup_time;
      TextView textBackupTime = ViewBindings.findChildViewById(rootView, id);
      if (textBackupTime == null) {
        break missingId;
      }

      id = R.id.text_backup_time_required;
      TextView textBackupTimeRequired = ViewBindings.findChildViewById(rootView, id);
      if (textBackupTimeRequired == null) {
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

      id = R.id.text_load;
      TextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.text_minimum_battery_capacity;
      TextView textMinimumBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.text_note_battery_derating;
      TextView textNoteBatteryDerating = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBatteryDerating == null) {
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

      // The cast throws ClassCastException if the root is not a ScrollView; it runs only after all
      // seventeen lookups return non-null views.
      return new FragmentCalculatorBackupTimeBinding((ScrollView) rootView, buttonCalculate,
          editTextBackupTimeRequired, editTextLoad, radioLeadAcid, radioLithium,
          textAveragePowerConsumption, textBackupTime, textBackupTimeRequired, textBatteryType,
          textCalculatorInfo, textCalculatorSubtitle, textDailyPowerConsumption, textLoad,
          textMinimumBatteryCapacity, textNoteBatteryDerating, textResults, viewResults);
    }
    // getResourceName expands the numeric ID left by the failing lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
