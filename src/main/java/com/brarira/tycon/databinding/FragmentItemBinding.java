/*
 * Gives typed access to one device row: a CardView holding the name, host and IP texts and an edit
 * button. inflate with a parent and attachToParent false gives the row its parent's layout params
 * without adding it to the parent. bind checks the four children in field order and builds the
 * binding only when none is missing; otherwise it throws, naming the first missing id.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

/**
 * Binding for R.layout.fragment_item, one saved device: its name, host and IP, and an edit button.
 */
public final class FragmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final TextView textDeviceHost;

  @NonNull
  public final TextView textDeviceIp;

  @NonNull
  public final TextView textDeviceName;

  private FragmentItemBinding(@NonNull CardView rootView, @NonNull ImageButton buttonEdit,
      @NonNull TextView textDeviceHost, @NonNull TextView textDeviceIp,
      @NonNull TextView textDeviceName) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.textDeviceHost = textDeviceHost;
    this.textDeviceIp = textDeviceIp;
    this.textDeviceName = textDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params. Attaching is left to the flag
    // below, so the inflater returns the card itself.
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break exits with id naming the view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.button_edit;
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.text_device_host;
      TextView textDeviceHost = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceHost == null) {
        break missingId;
      }

      id = R.id.text_device_ip;
      TextView textDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceIp == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      // bind throws ClassCastException unless the root is a CardView.
      return new FragmentItemBinding((CardView) rootView, buttonEdit, textDeviceHost, textDeviceIp,
          textDeviceName);
    }
    // getResourceName gives the failing id in package:type/entry form for the message, such as
    // com.brarira.tycon:id/button_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
