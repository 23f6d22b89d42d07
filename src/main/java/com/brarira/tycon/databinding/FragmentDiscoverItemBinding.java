/*
 * Inflates the fragment_discover_item layout, or wraps a view already built from it, and resolves
 * its two TextViews under a CardView root. bind looks up the host view before the ip view and
 * throws naming the first one missing. A binding it returns therefore always has both fields set.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textDeviceHost;

  @NonNull
  public final TextView textDeviceIp;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private FragmentDiscoverItemBinding(@NonNull CardView rootView, @NonNull TextView textDeviceHost,
      @NonNull TextView textDeviceIp) {
    this.rootView = rootView;
    this.textDeviceHost = textDeviceHost;
    this.textDeviceIp = textDeviceIp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its id. For example, if text_device_host is found
    // but text_device_ip is not, id is R.id.text_device_ip when the block exits and the exception
    // names it.
    missingId: {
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new FragmentDiscoverItemBinding((CardView) rootView, textDeviceHost, textDeviceIp);
    }
    // Turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
