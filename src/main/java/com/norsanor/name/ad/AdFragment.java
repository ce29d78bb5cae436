package com.norsanor.name.ad;

import com.norsanor.name.base.BaseFragment;

/**
 * Page whose actions pass an ad gate: every primaryAdInterval-th action waits for a full-screen ad
 * to close.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * The action the page prepared before calling requestPendingAction.
     */
    protected abstract void performPendingAction();

    /**
     * Runs the pending action, after a full-screen ad when the count reaches primaryAdInterval,
     * otherwise (or with ads disabled) at once.
     */
    protected void requestPendingAction() {
        if (AdConfig.adDisabled) {
            performPendingAction();
        } else if (++AdConfig.primaryAdCounter >= AdConfig.primaryAdInterval) {
            AdConfig.primaryAdCounter = 0;
            AdManager.getInstance().show(requireActivity(), this::performPendingAction);
        } else {
            performPendingAction();
        }
    }
}
