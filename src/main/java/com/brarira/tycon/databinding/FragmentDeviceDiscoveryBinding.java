/*
 * Inflates the fragment_device_discovery layout, or wraps an existing view from it, and resolves
 * its RecyclerView, ProgressBar and TextView into final fields. bind checks them in that order and
 * throws on the first one that is missing, so any instance it returns has all three set. The root
 * ConstraintLayout is exposed only through getRoot.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentDeviceDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed without an adapter or layout manager; this class only finds the view and sets neither.
   */
  @NonNull
  public final RecyclerView discoverRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNoDevicesFound;

  private FragmentDeviceDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discoverRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView textNoDevicesFound) {
    this.rootView = rootView;
    this.discoverRecyclerView = discoverRecyclerView;
    this.progressBar = progressBar;
    this.textNoDevicesFound = textNoDevicesFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; parent, when given, only supplies
    // layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. For example, if
    // progress_bar is missing, discover_recycler_view is found, id becomes R.id.progress_bar, and
    // the message names progress_bar without text_no_devices_found ever being checked.
    missingId: {
      id = R.id.discover_recycler_view;
      RecyclerView discoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_no_devices_found;
      TextView textNoDevicesFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoDevicesFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDeviceDiscoveryBinding((ConstraintLayout) rootView, discoverRecyclerView,
          progressBar, textNoDevicesFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
