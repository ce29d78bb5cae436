/*
 * Wires three views of activity_mine to open FeedbackActivity, and PrivacyActivity with 0 or 1.
 * Views are found through findCachedViewById, which stores lookups by id. The cache is emptied in
 * onDestroyView so that a recreated layout is searched afresh.
 */
package com.norsanor.name.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsanor.name.R;
import com.norsanor.name.activty.FeedbackActivity;
import com.norsanor.name.activty.PrivacyActivity;
import com.norsanor.name.base.BaseFragment;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TestFragment extends BaseFragment {
   /**
    * Keys are boxed view ids and values are the Views found for them; the map is created on the
    * first lookup.
    */
   private HashMap viewCache;

   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A null entry, whether absent or stored because findViewById found nothing, triggers a new
      // search on every call.
      if (view == null) {
         View root = this.getView();
         // getView is null before the view is created and after it is destroyed; nothing is cached
         // then, so a later call can still succeed.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_mine;
   }

   @Override
   protected void initListeners() {
      this.findCachedViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            Fragment fragment = TestFragment.this;
            Pair[] extras = new Pair[0];
            // requireActivity throws instead of returning null when the fragment is not attached;
            // the empty extras array starts FeedbackActivity with no extras.
            FragmentActivity activity = fragment.requireActivity();
            AnkoInternals.internalStartActivity(activity, FeedbackActivity.class, extras);
         }
      });
      this.findCachedViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            PrivacyActivity.start(TestFragment.this.getActivity(), 0);
         }
      });
      this.findCachedViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            PrivacyActivity.start(TestFragment.this.getActivity(), 1);
         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache after super means views from the destroyed hierarchy are never returned
      // for a later layout.
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }
}
