/*
 * Builds, from a service-level component, a Context and an ad unit string, two chains of provider
 * objects that share the wrapped context, the wrapped tag and one dispatchFactory. In the first
 * chain, bidderFactory feeds loaderProvider, which feeds loaderHolder. In the second,
 * signalFactory feeds signalLoaderProvider, which feeds signalHolder. Both chains also take the
 * same executor, app instance factory and client component from serviceComponent. The two
 * interface methods hand out the end of each chain: zza() reads loaderHolder and zzb() reads
 * signalHolder.
 */
package com.inmobi.installer.logger;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcqa;
import com.google.android.gms.internal.ads.zzfdc;
import com.google.android.gms.internal.ads.zzfdh;
import com.google.android.gms.internal.ads.zzfdi;
import com.google.android.gms.internal.ads.zzfdk;
import com.google.android.gms.internal.ads.zzfei;
import com.google.android.gms.internal.ads.zzfek;
import com.google.android.gms.internal.ads.zzfep;
import com.google.android.gms.internal.ads.zzfeq;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfge;
import com.google.android.gms.internal.ads.zzfji;
import com.google.android.gms.internal.ads.zzheo;
import com.google.android.gms.internal.ads.zzhep;
import com.google.android.gms.internal.ads.zzheq;
import com.google.android.gms.internal.ads.zzhfc;

public final class AdSessionComponent implements zzfdk {
    public final zzfge bidderFactory;
    public final zzhep contextProvider;
    public final zzhfc dispatchFactory;
    public final zzhfc loaderHolder;
    public final zzhfc loaderProvider;
    public final zzfgd signalFactory;
    public final zzhfc signalHolder;
    public final zzhfc signalLoaderProvider;
    public final zzhep tagProvider;

    /**
     * Assignment order matters because each constructor call captures the fields passed to it, and
     * a final field read before its assignment is still null. So loaderProvider must be built
     * before loaderHolder, and signalLoaderProvider before signalHolder.
     */
    public AdSessionComponent(final AdsServiceComponent serviceComponent, final Context context, final String adUnitId) {
        this.contextProvider = zzheq.zza(context);
        this.tagProvider = zzheq.zza(adUnitId);
        this.bidderFactory = new zzfge(this.contextProvider, serviceComponent.eventDispatcherProvider,
                serviceComponent.configProvider);
        // One dispatchFactory instance goes into both chains, so the loader side and the signal
        // side share it.
        this.dispatchFactory = zzheo.zzc(new zzfei(serviceComponent.eventDispatcherProvider));
        this.loaderProvider = zzheo.zzc(new zzfdc(this.contextProvider, serviceComponent.executorProvider,
                serviceComponent.appInstanceFactory, this.bidderFactory, this.dispatchFactory,
                zzfji.zza(), serviceComponent.clientComponent));
        this.loaderHolder = zzheo.zzc(new zzfdi(serviceComponent.appInstanceFactory, this.contextProvider,
                this.tagProvider, this.loaderProvider, this.dispatchFactory, serviceComponent.clientComponent));
        this.signalFactory = new zzfgd(this.contextProvider, serviceComponent.eventDispatcherProvider,
                serviceComponent.configProvider);
        this.signalLoaderProvider = zzheo.zzc(new zzfek(this.contextProvider, serviceComponent.executorProvider,
                serviceComponent.appInstanceFactory, this.signalFactory, this.dispatchFactory, zzfji.zza(),
                serviceComponent.clientComponent));
        this.signalHolder = zzheo.zzc(new zzfeq(serviceComponent.appInstanceFactory, this.contextProvider,
                this.tagProvider, this.signalLoaderProvider, this.dispatchFactory,
                serviceComponent.clientComponent));
    }

    @Override
    public final zzfdh zza() {
        // The cast assumes loaderHolder yields a zzfdh, because the holder is typed only as zzhfc;
        // a different value fails here with ClassCastException.
        return (zzfdh) this.loaderHolder.zzb();
    }

    @Override
    public final zzfep zzb() {
        return (zzfep) this.signalHolder.zzb();
    }
}
