/*
 * Turns a parsed folders network response into a list of UI page models, one model per zap and in
 * the same order. parseFolderJsonResponse walks the zaps, picks a branch by each zap's type string
 * and copies fields into the matching BaseZap subtype. Along the way it replaces most missing
 * strings with "" and converts nested metadata through toNFMetaData on the shared instance. The
 * class keeps no state besides that singleton, so the result depends only on the response passed
 * in, plus the current clock for live tournaments, and calls need no particular order.
 */
package com.inmobi.installer.logger;

import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData;
import com.selrofen.nostrasurface.folder_ui.compose.data.BaseZap;
import com.selrofen.nostrasurface.folder_ui.compose.data.LargeCardIconItemData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFExtraLargeCardPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFFeaturedCardsPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLLiveStreamPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLargeCardPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLargeCardWithIconPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLiveTournamentsInfoData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLiveTournamentsLeaderBoardData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFLiveTournamentsPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFMetaData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFPageNone;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFPortraitCardItem;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFPortraitCardsPageData;
import com.selrofen.nostrasurface.folder_ui.compose.data.NFSurpriseMePageData;
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel;
import com.selrofen.nostrasurface.network.data.models.folders.Folders;
import com.selrofen.nostrasurface.network.data.models.folders.Items;
import com.selrofen.nostrasurface.network.data.models.folders.LiveTournamentInfoData;
import com.selrofen.nostrasurface.network.data.models.folders.MetaData;
import com.selrofen.nostrasurface.network.data.models.folders.ZapItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no fields besides the shared instance, so both methods work only from their arguments and
 * can be called repeatedly on any response.
 */
public final class FolderResponseParser {

    /**
     * Created eagerly when the class initializes, so the parse branches can call toNFMetaData
     * through it from the first parse onward.
     */
    @NotNull
    public static final FolderResponseParser instance = new FolderResponseParser();

    /**
     * Copies only the deeplink and package name into the UI metadata. A null input returns null,
     * and every branch passes that null straight into NFBannerData, NFCtaModel or page
     * constructors, so those models must accept null metadata.
     */
    public final NFMetaData toNFMetaData(@Nullable MetaData metaData) {
        if (metaData == null) return null;
        return new NFMetaData(metaData.getDeeplink(), metaData.getPackageName()
        );
    }


    /**
     * Produces exactly one BaseZap per ZapItem, so the i-th result always corresponds to the i-th
     * zap; unknown types still yield a placeholder rather than being skipped. A null response, or
     * a response whose zap list is null, gives an empty list, never null.
     */
    @NotNull
    public final List<BaseZap> parseFolderJsonResponse(@Nullable Folders response) {
        // A null response and a null zap list are folded into the same null value, so one check
        // below covers both.
        List<ZapItem> zaps = response != null ? response.getZaps() : null;
        if (zaps == null) {
            // Kotlin's shared empty list cannot be modified, so callers must not add to the result
            // in this case, unlike the ArrayList returned for a non-null zap list.
            return CollectionsKt.emptyList();
        }

        // Uses the zap count as the initial capacity when zaps is a Collection, which a List
        // always is, and 10 otherwise; this is only a sizing hint and does not cap the output.
        List<BaseZap> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zaps, 10));

        for (ZapItem zap : zaps) {
            // The default is required because switching on a null String throws
            // NullPointerException.
            String zapType = zap.getType() == null ? "" : zap.getType();

            // Assigned in every branch, including default, so each loop pass adds exactly one
            // model.
            BaseZap parsedZap;

            // Types are matched by exact, case-sensitive string. A null type is matched as "",
            // so it falls to the default branch like any other type not listed here.
            switch (zapType) {
                // Live tournament: item header, title, subtitle, a banner, a call-to-action, a
                // list of info entries, leaderboard metadata and an expiry time computed at parse
                // time.
                case "live_tournament": {
                    String itemHeader = zap.getItemHeader();
                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;

                    String subtitle = zap.getSubtitle();
                    String safeSubtitle = subtitle == null ? "" : subtitle;

                    // Expiry is not read from the response but set relative to now: 43 * 60 * 1000
                    // = 2,580,000 ms ahead, so parsing the same response again moves the expiry
                    // forward.
                    long expiresAt = System.currentTimeMillis() + 43L * 60 * 1000;


                    // Each banner field is read behind its own null check on getBannerData(), so a
                    // missing banner still yields an NFBannerData with type "" and null image and
                    // video URLs.
                    String banTypeTmp = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String bannerType = banTypeTmp == null ? "" : banTypeTmp;
                    String bannerImgUrl = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;
                    String bannerVideoUrl = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;
                    // The banner's metadata comes from the zap's own metadata, not from the banner
                    // object.
                    NFMetaData bannerMeta = instance.toNFMetaData(zap.getMetaData());
                    NFBannerData banner = new NFBannerData(
                            bannerType,
                            bannerImgUrl,
                            bannerVideoUrl,
                            bannerMeta);

                    // A missing CTA likewise still produces an NFCtaModel, with label "", null
                    // icon and null metadata, so the page always receives a CTA object.
                    String ctcText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctcText == null ? "" : ctcText;
                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;
                    NFMetaData ctaMeta = instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);
                    NFCtaModel nfCtaModel = new NFCtaModel(ctaLabel,ctaIcon,ctaMeta);

                    // A null info list becomes an empty list, so the page model never receives
                    // null entries; an empty source gives an empty ArrayList.
                    Iterable entriesListSource = zap.getLiveTournamentInfo();
                    List<NFLiveTournamentsInfoData> entries = null;
                    if (entriesListSource != null) {
                        entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entriesListSource, 10));
                        for (LiveTournamentInfoData tournament : (Iterable<LiveTournamentInfoData>) entriesListSource) {
                            // Only the logo URL is defaulted to ""; the entry's title and value
                            // are passed through and may be null.
                            String key = tournament.getTitle();
                            String logoUrl = tournament.getLogoUrl();
                            String safeLogoUrl = logoUrl == null ? "" : logoUrl;
                            String value = tournament.getValue();
                            NFLiveTournamentsInfoData tournamentInfoData = new NFLiveTournamentsInfoData(
                                    key,
                                    safeLogoUrl,
                                    value
                            );
                            entries.add(tournamentInfoData);
                        }
                    } else {
                        entries = CollectionsKt.emptyList();
                    }


                    // The leaderboard model is always built; when leaderboard info or its metadata
                    // is absent it simply wraps null metadata.
                    NFMetaData leaderboardMeta = instance.toNFMetaData(zap.getLeaderboardInfoData() != null ? zap.getLeaderboardInfoData().getMetaData() : null);
                    NFLiveTournamentsLeaderBoardData nfLiveTournamentsLeaderBoardData = new NFLiveTournamentsLeaderBoardData(leaderboardMeta);


                    // Title and subtitle are never null at this point, while the item header is
                    // passed through and may be null.
                    BaseZap baseZap = new NFLiveTournamentsPageData(itemHeader, safeTitle, safeSubtitle, banner, nfCtaModel, entries, nfLiveTournamentsLeaderBoardData,expiresAt);

                    parsedZap = baseZap;
                    break;
                }
                // Portrait cards: the item header plus one card model per item, each with its own
                // banner, header CTA, footer CTA and metadata.
                case "portrait_card": {
                    String itemHeader = zap.getItemHeader();
                    List<Items> cardListSource = zap.getItems();
                    List<NFPortraitCardItem> cardItems = null;

                    // A null item list becomes an empty list, so the page always gets a non-null
                    // card list.
                    if (cardListSource != null) {
                        cardItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardListSource, 10));
                        for (Items card : (Iterable<Items>) cardListSource) {
                            String title = card.getTitle();
                            String joinedTags = null;

                            if (card.getTags() != null) {
                                // Joins the tags with " . " and no prefix, suffix or limit (limit
                                // -1 means unlimited, so "..." is never appended); for example
                                // [Action, Puzzle] becomes "Action . Puzzle", and an empty tag
                                // list becomes "".
                                joinedTags = CollectionsKt.joinToString(card.getTags(), " . ", "", "", -1, "...", null);
                            }

                            String safeTags = joinedTags == null ? "" : joinedTags;
                            // Null tags and null rating both end up as "", while title and logo
                            // URL are passed through and may be null.
                            String rating = card.getRating() != null ? card.getRating() : "";


                            boolean isDemo = card.isDemo();


                            // Each card must carry banner data, because it is dereferenced here
                            // without a check; its type, image and video URLs pass through
                            // unchanged, null included, unlike the zap-level branches that default
                            // the type.
                            String banType = card.getBannerData().getType();

                            String bannerImgUrl = card.getBannerData().getImgUrl();
                            String bannerVideoUrl = card.getBannerData().getVideoUrl();
                            // Banner metadata and the card metadata built below both come from the
                            // card's metadata, converted into two separate NFMetaData objects.
                            NFMetaData bannerMeta = instance.toNFMetaData(card.getMetaData());

                            NFBannerData banner = new NFBannerData(
                                    banType,
                                    bannerImgUrl,
                                    bannerVideoUrl,
                                    bannerMeta
                            );

                            String logoUrl = card.getLogoUrl();

                            // A missing header CTA still yields a model with label "" and null
                            // icon and metadata.
                            String ctaText = card.getHeaderCta() != null ? card.getHeaderCta().getText() : null;
                            String ctaLabel = ctaText == null ? "" : ctaText;
                            String ctaIcon = card.getHeaderCta() != null ? card.getHeaderCta().getIconUrl() : null;
                            NFMetaData headerCtaMeta = instance.toNFMetaData(card.getHeaderCta() != null ? card.getHeaderCta().getMetaData() : null);

                            NFCtaModel headerCta = new NFCtaModel(
                                    ctaLabel,
                                    ctaIcon,
                                    headerCtaMeta
                            );
                            // The footer CTA follows the same pattern, reading from getFooterCta()
                            // instead.
                            String footerCtaText = card.getFooterCta() != null ? card.getFooterCta().getText() : null;
                            String footerCtaLabel = footerCtaText == null ? "" : footerCtaText;
                            String footerCtaIcon = card.getFooterCta() != null ? card.getFooterCta().getIconUrl() : null;
                            NFMetaData footerCtaMeta = instance.toNFMetaData(card.getFooterCta() != null ? card.getFooterCta().getMetaData() : null);

                            NFCtaModel footerCta = new NFCtaModel(
                                    footerCtaLabel,
                                    footerCtaIcon,
                                    footerCtaMeta
                            );

                            NFMetaData cardMeta = instance.toNFMetaData(card.getMetaData());

                            NFPortraitCardItem cardItem = new NFPortraitCardItem(
                                    title,
                                    safeTags,
                                    rating,
                                    isDemo,
                                    banner,
                                    logoUrl,
                                    headerCta,
                                    footerCta
                                    , cardMeta
                                   );
                            cardItems.add(cardItem);
                        }
                    } else {
                        cardItems = CollectionsKt.emptyList();
                    }

                    // The item header may be null here; the card list never is.
                    BaseZap baseZap = new NFPortraitCardsPageData(itemHeader, cardItems);
                    parsedZap = baseZap;
                    break;
                }
                // Featured card: the zap's item header becomes the model's id, alongside title,
                // banner, CTA and metadata.
                case "featured_card": {
                    String id = zap.getItemHeader();

                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;


                    // Only the banner type is defaulted to ""; image and video URLs stay null when
                    // absent, unlike the live_stream, surprise_me and large_card branches, which
                    // default them too.
                    String bannerType = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String safeBannerType = bannerType == null ? "" : bannerType;

                    String bannerImgUrl = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;

                    String bannerVideoUrl = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;

                    NFMetaData bannerMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    NFBannerData banner = new NFBannerData(
                            safeBannerType,
                            bannerImgUrl,
                            bannerVideoUrl,
                            bannerMeta
                    );

                    String ctaLabelText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctaLabelText == null ? "" : ctaLabelText;


                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;

                    NFMetaData ctaMetaData =
                            instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);

                    NFCtaModel cta = new NFCtaModel(
                            ctaLabel,
                            ctaIcon,
                            ctaMetaData
                    );

                    // Built from the same zap metadata as the banner metadata above, as a separate
                    // object.
                    NFMetaData cardMetaData =
                            instance.toNFMetaData(zap.getMetaData());

                    BaseZap nfFeaturedCardsPageData = new NFFeaturedCardsPageData(
                            id,
                            safeTitle,
                            banner,
                            cta,
                            cardMetaData
                    );

                    parsedZap = nfFeaturedCardsPageData;
                    break;
                }
                // Live stream: item header as id, a profile image, tags joined with " | ", a fully
                // defaulted banner, a CTA, the live viewer count and metadata.
                case "live_stream": {

                    String id = zap.getItemHeader();

                    String profileImg = zap.getProfileImgUrl();
                    String safeProfileImg = profileImg == null ? "" : profileImg;

                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;

                    String safeTags = "";
                    if (zap.getTags() != null) {
                        // This branch separates tags with " | ": [Chess, Ranked] becomes "Chess |
                        // Ranked"; null tags leave "".
                        safeTags = CollectionsKt.joinToString(zap.getTags(), " | ", "", "", -1, "...", null);
                    }

                    String bannerType = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String safeBannerType = bannerType == null ? "" : bannerType;


                    String bannerImg = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;
                    String safeBannerImg = bannerImg == null ? "" : bannerImg;

                    String bannerVid = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;
                    String safeBannerVid = bannerVid == null ? "" : bannerVid;

                    NFMetaData bannerMeta =
                            instance.toNFMetaData(zap.getMetaData());


                    // All three banner strings are non-null in this branch.
                    NFBannerData banner =
                            new NFBannerData(
                                    safeBannerType,
                                    safeBannerImg,
                                    safeBannerVid,
                                    bannerMeta
                            );

                    // The viewer count is a boxed Long passed through as is, so the model receives
                    // null when the response has no count.
                    Long viewerCount = zap.getLiveCount();

                    NFMetaData metaData =
                            instance.toNFMetaData(zap.getMetaData());


                    String ctaLabelText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctaLabelText == null ? "" : ctaLabelText;

                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;

                    NFMetaData ctcMeta =
                            instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);

                    NFCtaModel cta =
                            new NFCtaModel(ctaLabel, ctaIcon, ctcMeta);


                    BaseZap liveStream = new NFLLiveStreamPageData(
                            id,
                            safeTitle,
                            safeTags,
                            safeProfileImg,
                            banner,
                            cta,
                            viewerCount,
                            metaData
                    );

                    parsedZap = liveStream;
                    break;
                }
                // Surprise me: item header as id, title, subtitle, a banner whose strings are all
                // defaulted to "", a CTA and the zap metadata; it has no tags or items.
                case "surprise_me": {
                    String id = zap.getItemHeader();

                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;

                    String subtitle = zap.getSubtitle();
                    String safeSubtitle = subtitle == null ? "" : subtitle;

                    String bannerType = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String safeBannerType = bannerType == null ? "" : bannerType;

                    String bannerImg = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;
                    String safeBannerImg = bannerImg == null ? "" : bannerImg;

                    String bannerVid = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;
                    String safeBannerVid = bannerVid == null ? "" : bannerVid;

                    NFMetaData bannerMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    NFBannerData banner =
                            new NFBannerData(
                                    safeBannerType,
                                    safeBannerImg,
                                    safeBannerVid,
                                    bannerMeta
                            );

                    // Same source as the banner metadata above, converted again into a separate
                    // object for the page itself.
                    NFMetaData zapMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    String ctaText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctaText == null ? "" : ctaText;

                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;

                    NFMetaData ctaMeta =
                            instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);

                    NFCtaModel cta =
                            new NFCtaModel(ctaLabel, ctaIcon, ctaMeta);


                    BaseZap nfSurprizeMePageData =
                            new NFSurpriseMePageData(
                                    id,
                                    safeTitle,
                                    safeSubtitle,
                                    banner,
                                    cta,
                                    zapMeta
                            );

                    parsedZap = nfSurprizeMePageData;
                    break;
                }
                // Extra large card: tags joined with " . " and a rating defaulted to "". No
                // page-level metadata is passed to the model, though the banner still carries the
                // zap's metadata.
                case "extra_large_card": {
                    String id = zap.getItemHeader();

                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;

                    String joinedTags = "";
                    if (zap.getTags() != null) {
                        joinedTags = CollectionsKt.joinToString(zap.getTags(), " . ", "", "", -1, "...", null);
                    }

                    String safeTags = joinedTags == null ? "" : joinedTags;

                    String rating = zap.getRating();
                    String safeRating = rating == null ? "" : rating;

                    String bannerType = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String safeBannerType = bannerType == null ? "" : bannerType;

                    // Image and video URLs are not defaulted here and may be null.
                    String bannerImg = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;

                    String bannerVid = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;


                    NFMetaData bannerMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    NFBannerData banner =
                            new NFBannerData(
                                    safeBannerType,
                                    bannerImg,
                                    bannerVid,
                                    bannerMeta
                            );

                    // As in the other branches, a missing CTA yields label "" with null icon and
                    // metadata.
                    String ctaText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctaText == null ? "" : ctaText;


                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;

                    NFMetaData ctaMeta =
                            instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);

                    NFCtaModel cta =
                            new NFCtaModel(ctaLabel, ctaIcon, ctaMeta);


                    BaseZap nfExtraLargeCardPageData =
                            new NFExtraLargeCardPageData(
                                    id,
                                    safeTitle,
                                    safeTags,
                                    safeRating,
                                    banner,
                                    cta
                            );

                    parsedZap = nfExtraLargeCardPageData;
                    break;
                }
                // Card with icons: item header as id plus one icon item per entry, each holding a
                // title, an image-only banner and metadata.
                case "card_with_icons": {
                    String id = zap.getItemHeader();


                    List<LargeCardIconItemData> itemsList;
                    if (zap.getItems() != null) {
                        List<Items> itemsSource = zap.getItems();
                        List<LargeCardIconItemData> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsSource, 10));

                        for (Items item : itemsSource) {

                            String title = item.getTitle();

                            // Each item must carry banner data, since it is dereferenced without a
                            // check; type, image URL and title pass through unchanged and may be
                            // null.
                            String bannerType = item.getBannerData().getType();

                            String bannerImg = item.getBannerData().getImgUrl();

                            NFMetaData bannerMeta =
                                    instance.toNFMetaData(item.getMetaData());

                            // The video URL is always null for these banners; only the type and
                            // image are used.
                            NFBannerData banner =
                                    new NFBannerData(
                                            bannerType,
                                            bannerImg,
                                            null,
                                            bannerMeta
                                    );

                            // Converted from the same item metadata as the banner metadata, as a
                            // separate object.
                            NFMetaData itemMeta =
                                    instance.toNFMetaData(item.getMetaData());

                            LargeCardIconItemData iconItem =
                                    new LargeCardIconItemData(
                                            title,
                                            banner,
                                            itemMeta
                                    );

                            resultList.add(iconItem);
                        }

                        itemsList = resultList;
                    } else {
                        // Null items give an empty list, so the page never receives a null item
                        // list.
                        itemsList = CollectionsKt.emptyList();
                    }

                    BaseZap nfLargeCardWithIconPageData =
                            new NFLargeCardWithIconPageData(
                                    id,
                                    itemsList
                            );

                    parsedZap = nfLargeCardWithIconPageData;
                    break;
                }
                // Large card: like extra_large_card, but tags use " | ", every banner string is
                // defaulted to "", there is no rating, and the zap metadata is passed to the page.
                case "large_card": {
                    String id = zap.getItemHeader();

                    String title = zap.getTitle();
                    String safeTitle = title == null ? "" : title;

                    String joinedTags = "";
                    if (zap.getTags() != null) {
                        joinedTags = CollectionsKt.joinToString(zap.getTags(), " | ", "", "", -1, "...", null);
                    }

                    String safeTags = joinedTags == null ? "" : joinedTags;

                    String bannerType = zap.getBannerData() != null ? zap.getBannerData().getType() : null;
                    String safeBannerType = bannerType == null ? "" : bannerType;


                    String bannerImg = zap.getBannerData() != null ? zap.getBannerData().getImgUrl() : null;
                    String safeBannerImg = bannerImg == null ? "" : bannerImg;

                    String bannerVid = zap.getBannerData() != null ? zap.getBannerData().getVideoUrl() : null;
                    String safeBannerVid = bannerVid == null ? "" : bannerVid;

                    NFMetaData bannerMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    NFBannerData banner =
                            new NFBannerData(
                                    safeBannerType,
                                    safeBannerImg,
                                    safeBannerVid,
                                    bannerMeta
                            );

                    // Separate conversion of the same zap metadata that the banner received, used
                    // as the page's own metadata.
                    NFMetaData zapMeta =
                            instance.toNFMetaData(zap.getMetaData());

                    String ctaText = zap.getCta() != null ? zap.getCta().getText() : null;
                    String ctaLabel = ctaText == null ? "" : ctaText;


                    String ctaIcon = zap.getCta() != null ? zap.getCta().getIconUrl() : null;

                    NFMetaData ctaMeta =
                            instance.toNFMetaData(zap.getCta() != null ? zap.getCta().getMetaData() : null);

                    NFCtaModel cta =
                            new NFCtaModel(ctaLabel, ctaIcon, ctaMeta);


                    BaseZap nfLargeCardPageData =
                            new NFLargeCardPageData(
                                    id,
                                    safeTitle,
                                    safeTags,
                                    banner,
                                    cta,
                                    zapMeta
                            );

                    parsedZap = nfLargeCardPageData;
                    break;
                }
                // Any type not matched above, "" from a null type included, yields an NFPageNone
                // built with an empty string, keeping one output entry per input zap.
                default: {
                    parsedZap = new NFPageNone("");
                    break;
                }
            }

            // Appended in input order, so the output list follows the zap order.
            result.add(parsedZap);

        }

        // A modifiable ArrayList here, unlike the empty list returned when there are no zaps.
        return result;
    }
}
