/*
 * Reacts to ad state machine changes for one of four presenter kinds, chosen by the integer given
 * at construction. On each change the stored presenter and interactor are cast to the concrete
 * classes for that kind. A click hands the presenter to a listener consumer if its target is
 * non-null, TO_BE_DELETED unregisters the presenter's listener from the interactor, and the other
 * known states are ignored. A state not listed is logged as an error rather than thrown. The
 * caller must pair the type value with matching presenter and interactor classes, or the casts
 * throw ClassCastException on the first change.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import java.util.Objects;

public final class AdStateListener implements StateMachine.Listener {
    public final BaseAdPresenter presenter;
    public final AdInteractor interactor;
    public final Logger logger;
    /**
     * Selects the branch in onStateChanged: 0 is the banner CSM presenter, 1 and 2 are two
     * presenters from the image ad package, and any other value is the rich media presenter.
     */
    public final int type;

    /**
     * The type comes last in the argument list but decides how the first two arguments are cast
     * later, so all three must agree.
     */
    public AdStateListener(BaseAdPresenter baseAdPresenter, AdInteractor adInteractor, Logger logger, int i) {
        this.type = i;
        this.presenter = baseAdPresenter;
        this.interactor = adInteractor;
        this.logger = logger;
    }

    @Override // com.smaato.sdk.core.util.StateMachine.Listener
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // The casts run on every state change, not at construction, so a mismatched pairing only
        // fails when the first change arrives.
        switch (this.type) {
            case 0: {
                BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl = (BannerCsmAdPresenterImpl) this.presenter;
                AdInteractor adInteractor = (CsmAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State oldState = (AdStateMachine.State) obj;
                AdStateMachine.State newState = (AdStateMachine.State) obj2;
                // Throws NullPointerException for a null presenter before the state is examined,
                // so this fails even for states that would be ignored.
                Objects.requireNonNull(bannerCsmAdPresenterImpl);
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case ON_SCREEN:
                    case COMPLETE:
                        return;
                    case CLICKED:
                        // onNotNull skips the consumer when the field is null, so a click with
                        // nothing attached does nothing.
                        com.smaato.sdk.core.util.Objects.onNotNull(bannerCsmAdPresenterImpl.j, new CsmListenerConsumer(bannerCsmAdPresenterImpl, 6));
                        return;
                    case TO_BE_DELETED:
                        // Detaches the presenter's listener from the interactor once the ad
                        // reaches TO_BE_DELETED.
                        adInteractor.removeStateListener(bannerCsmAdPresenterImpl.f);
                        return;
                    default:
                        // An unexpected state is only logged, so the listener keeps running for
                        // later changes.
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        return;
                }
            }
            case 1: {
                com.smaato.sdk.image.ad.a imagePresenter = (com.smaato.sdk.image.ad.a) this.presenter;
                ImageAdInteractor imageAdInteractor = (ImageAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State oldState = (AdStateMachine.State) obj;
                AdStateMachine.State newState = (AdStateMachine.State) obj2;
                Objects.requireNonNull(imagePresenter);
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        return;
                    case CLICKED:
                        // The value returned by get() is passed on only when it is non-null, so a
                        // click after it is cleared is dropped.
                        com.smaato.sdk.core.util.Objects.onNotNull(imagePresenter.h.get(), new ImageListenerConsumer(imagePresenter, 3));
                        return;
                    case TO_BE_DELETED:
                        // Same detach step as the banner branch, using this presenter's listener
                        // field.
                        imageAdInteractor.removeStateListener(imagePresenter.i);
                        return;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        return;
                }
            }
            case 2: {
                com.smaato.sdk.image.ad.c imagePresenter = (com.smaato.sdk.image.ad.c) this.presenter;
                ImageAdInteractor imageAdInteractor = (ImageAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State oldState = (AdStateMachine.State) obj;
                AdStateMachine.State newState = (AdStateMachine.State) obj2;
                Objects.requireNonNull(imagePresenter);
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        return;
                    case CLICKED:
                        // Same click handling as type 1, but for a different presenter class with
                        // its own consumer.
                        com.smaato.sdk.core.util.Objects.onNotNull(imagePresenter.h.get(), new ImageAdListenerConsumer(imagePresenter, 2));
                        return;
                    case TO_BE_DELETED:
                        imageAdInteractor.removeStateListener(imagePresenter.i);
                        return;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        return;
                }
            }
            // Catches every type other than 0, 1 and 2, so for example 3 or -1 both treat the
            // presenter as rich media.
            default: {
                com.smaato.sdk.richmedia.ad.b richMediaPresenter = (com.smaato.sdk.richmedia.ad.b) this.presenter;
                RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State oldState = (AdStateMachine.State) obj;
                AdStateMachine.State newState = (AdStateMachine.State) obj2;
                Objects.requireNonNull(richMediaPresenter);
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case COMPLETE:
                    case ON_SCREEN:
                        return;
                    case CLICKED:
                        // Click handling mirrors the image branches, reading the presenter's field
                        // through get() and skipping a null result.
                        com.smaato.sdk.core.util.Objects.onNotNull(richMediaPresenter.k.get(), new RichMediaListenerConsumer(richMediaPresenter, 1));
                        return;
                    case TO_BE_DELETED:
                        // Detaches this presenter's listener from the rich media interactor on
                        // deletion.
                        richMediaAdInteractor.removeStateListener(richMediaPresenter.l);
                        return;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        return;
                }
            }
        }
    }
}
