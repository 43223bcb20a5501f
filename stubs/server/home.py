"""Stand-in backend area "home": the home feed (articles, tasting notes, recommendations and wine-list
additions merged newest first, with one cursor per source), wines of the day and of the week, and wine events
with their wine lists. Also the wine and tasting-note shapes these embed (both the legacy models and the
newer DTOs read the same JSON)."""
import datetime
import math

import main
from main import ApiError, delete, find, fmt_datetime, get, insert, int_arg, now, paginate, parse_datetime, require, \
    route, rows, save_upload
from start import user_json


# ---- catalogue shapes ----------------------------------------------------------------------------

def named(table, row_id, *extra):
    row = find(table, row_id) if row_id is not None else None
    return {k: row.get(k) for k in ("id", "name") + extra} if row else None


def current_price(wine):
    """The latest price whose validFrom is not in the future."""
    today = datetime.date.today().isoformat()
    prices = [p for p in rows("prices") if p["wineId"] == wine["id"] and p["validFrom"] <= today]
    return max(prices, key=lambda p: p["validFrom"]) if prices else None


def price_json(wine):
    price = current_price(wine)
    if price is None:
        return None
    return {"id": price["id"], "validFrom": price["validFrom"], "price": price["price"],
            "currency": price["currency"], "symbol": "kr"}


def points(notes):
    rated = [n["points"] for n in notes if n.get("points") is not None and not n.get("isPrivate")]
    return (round(sum(rated) / len(rated)) if rated else 0), len(rated)


def ratings(vintage_ids):
    """averagePoints/numberOfRates of all users and of experts, over the notes on these vintages."""
    notes = [n for n in rows("tastingNotes") if n["vintageId"] in vintage_ids]
    experts = {u["id"] for u in rows("users") if u.get("isExpert")}
    average, count = points(notes)
    expert_average, expert_count = points([n for n in notes if n["userId"] in experts])
    return {"averagePoints": average, "numberOfRates": count,
            "expertAveragePoints": expert_average, "expertNumberOfRates": expert_count}


def is_bookmarked(wine_id, viewer):
    return viewer is not None and any(b["userId"] == viewer["id"] and b["wineId"] == wine_id for b in rows("bookmarks"))


def category_json(category_id):
    category = find("categories", category_id)
    if category is None:
        return None
    return {"id": category["id"], "name": category["name"], "mainCategory": named("mainCategories", category["mainCategoryId"])}


def wine_json(wine, viewer=None):
    """One bottling, in the shape of the legacy Wine model and of the newer WineDto."""
    profile = get("mainProfiles", wine["mainProfileId"])
    vintage = get("vintages", wine["vintageId"])
    vintage_ids = [v["id"] for v in rows("vintages") if v["mainProfileId"] == profile["id"]]
    price = price_json(wine)
    horeca = current_price(wine)
    out = {k: wine.get(k) for k in ("id", "mainProfileId", "imageUrl", "volume", "vinmonopoletId", "isAvailable",
                                    "isOnlineAvailable", "isStoreAvailable", "assortment", "wholesalerName",
                                    "packagingType", "corkType")}
    out.update({k: profile.get(k) for k in ("shortName", "alcohol", "sugar", "acid", "storingGrade", "colour",
                                            "odour", "taste")})
    out.update({
        "name": profile["name"],
        "vinmonopoletLink": "https://www.vinmonopolet.example/p/%s" % wine.get("vinmonopoletId"),
        "isBookmarked": is_bookmarked(wine["id"], viewer),
        "vintage": dict(vintage_json(vintage), isAvailable=wine.get("isAvailable"),
                        isOnlineAvailable=wine.get("isOnlineAvailable")),
        "category": category_json(profile.get("categoryId")),
        "country": named("countries", profile.get("countryId"), "imageUrl"),
        "region": named("regions", profile.get("regionId"), "guide", "guideImageUrl"),
        "subRegion": named("subRegions", profile.get("subRegionId"), "guide", "guideImageUrl"),
        "manufacturer": named("manufacturers", profile.get("manufacturerId"), "guide", "guideImageUrl"),
        "grapes": [dict(named("grapes", g["grapeId"]), percentage=g["percentage"]) for g in profile.get("grapes", [])],
        "food": [named("foods", f, "imageUrl") for f in profile.get("foodIds", [])],
        "price": price,
        "horecaPrice": {"price": horeca["horecaPrice"]} if horeca and horeca.get("horecaPrice") else None,
        "mainProfile": dict({k: profile.get(k) for k in ("id", "lwin", "designation", "classification")},
                            basedOnVintagesCount=len(vintage_ids), **ratings(vintage_ids)),
    })
    return out


def vintage_json(vintage):
    out = {k: vintage.get(k) for k in ("id", "vintage", "drinkingWindowFrom", "drinkingWindowTo")}
    out.update(ratings([vintage["id"]]))
    return out


def wine_of_vintage(vintage_id):
    """The bottling that stands for a vintage: the 0.75 l one when there is one."""
    wines = [w for w in rows("wines") if w["vintageId"] == vintage_id]
    return min(wines, key=lambda w: (w.get("volume") != 0.75, w["id"])) if wines else None


# ---- people and places ---------------------------------------------------------------------------

def follow_of(user, viewer):
    if viewer is None:
        return None
    return next((f for f in rows("follows") if f["followerId"] == viewer["id"] and f["userId"] == user["id"]), None)


def tasting_location_json(location, viewer=None):
    out = {k: location.get(k) for k in ("id", "name", "displayName", "address", "imageUrl", "description", "logoUrl",
                                        "webUrl", "menuUrl", "bookingUrl", "instagramUsername", "lat", "long",
                                        "isVerified")}
    follow = viewer and next((f for f in rows("tastingLocationFollows") if f["userId"] == viewer["id"]
                              and f["tastingLocationId"] == location["id"]), None)
    cellar = next((c for c in rows("cellars") if c.get("tastingLocationId") == location["id"]), None)
    out.update({
        "tastingLocationFollow": {"id": follow["id"], "userId": viewer["id"]} if follow else None,
        "cellar": {k: cellar.get(k) for k in ("id", "name", "imageUrl", "createdAt", "updatedAt", "listUpdatedAt",
                                              "winesLimit", "marketPricePermission", "includeVat", "footer",
                                              "glassSize", "baseCurrency")} if cellar else None,
        "numberOfNotes": sum(1 for n in rows("tastingLocationNotes") if n["tastingLocationId"] == location["id"]),
        "tastingNotesCount": sum(1 for n in rows("tastingNotes") if n.get("tastingLocationId") == location["id"]),
        "distance": 0,
        "numberOfWines": 0,
    })
    return out


def tasting_note_json(note, viewer=None):
    """A tasting note as both the legacy VintageTastingNote and the newer TastingNoteDto read it."""
    author = get("users", note["userId"])
    vintage = get("vintages", note["vintageId"])
    wine = wine_of_vintage(vintage["id"])
    follow = follow_of(author, viewer)
    location = find("tastingLocations", note.get("tastingLocationId"))
    out = {k: note.get(k) for k in ("id", "text", "imageUrl", "points", "isPrivate", "drinkingWindowFrom",
                                    "drinkingWindowTo", "createdAt")}
    out.update({
        "tastedAt": (note.get("tastedAt") or note["createdAt"][:10]) + "T00:00:00.000Z",
        "numberOfLikes": sum(1 for like in rows("likes") if like["tastingNoteId"] == note["id"]),
        "isLiked": viewer is not None and any(like["tastingNoteId"] == note["id"] and like["userId"] == viewer["id"]
                                              for like in rows("likes")),
        "isBookmarked": wine is not None and is_bookmarked(wine["id"], viewer),
        "isFollowed": follow is not None,
        "user": dict(user_json(author, viewer), follow={"id": follow["id"]} if follow else None),
        "vintage": dict(vintage_json(vintage), wine=wine and {
            k: v for k, v in wine_json(wine, viewer).items()
            if k in ("id", "name", "volume", "imageUrl", "vinmonopoletLink", "isAvailable", "isOnlineAvailable",
                     "isStoreAvailable", "price", "country", "region", "manufacturer", "category", "isBookmarked",
                     "mainProfileId")}),
        "tastingLocation": tasting_location_json(location, viewer) if location else None,
        "taggedUsers": [{k: u.get(k) for k in ("id", "fullName", "profileImageUrl", "isExpert")}
                        for u in (find("users", i) for i in note.get("taggedUserIds", [])) if u],
    })
    return out


def visible_note(note, viewer):
    return not note.get("isPrivate") or (viewer is not None and viewer["id"] == note["userId"])


def recommendation_json(recommendation, viewer=None):
    like = viewer and next((l for l in rows("tastingLocationNoteLikes") if l["userId"] == viewer["id"]
                            and l["tastingLocationNoteId"] == recommendation["id"]), None)
    return {
        "id": recommendation["id"], "text": recommendation.get("text"), "imageUrl": recommendation.get("imageUrl"),
        "createdAt": recommendation["createdAt"],
        "numberOfLikes": sum(1 for l in rows("tastingLocationNoteLikes")
                             if l["tastingLocationNoteId"] == recommendation["id"]),
        "user": user_json(get("users", recommendation["userId"]), viewer),
        "tastingLocation": tasting_location_json(get("tastingLocations", recommendation["tastingLocationId"]), viewer),
        "tastingLocationNoteLike": {"id": like["id"]} if like else None,
        "taggedUsers": [],
    }


# ---- wine-list additions -------------------------------------------------------------------------

def additions():
    """Each tasting location's own wines grouped into sessions: wines added the same day form one addition."""
    out = []
    for cellar in rows("cellars"):
        if cellar.get("tastingLocationId") is None:
            continue
        days = {}
        for own in rows("ownWines"):
            if own["cellarId"] == cellar["id"] and own.get("isVisible", True):
                days.setdefault(own["createdAt"][:10], []).append(own)
        for day, wines in days.items():
            wines.sort(key=lambda w: w["createdAt"], reverse=True)
            out.append({"id": wines[0]["id"], "cellar": cellar, "wines": wines,
                        "sessionStart": min(w["createdAt"] for w in wines),
                        "sessionEnd": max(w["createdAt"] for w in wines), "createdAt": wines[0]["createdAt"]})
    return out


def own_wine_json(own, viewer=None):
    wine = find("wines", own.get("wineId"))
    out = {k: own.get(k) for k in ("id", "wineName", "manufacturerName", "vintageNo", "quantity", "volume",
                                   "imageUrl", "purchasePriceWovat", "purchasePriceWvat", "currency",
                                   "drinkingWindowFrom", "drinkingWindowTo", "categoryName", "sellingPrice",
                                   "sellingPricePerGlass", "buyingPlace", "purchaseNote", "isConfirmed",
                                   "isSoldByGlass", "isSellingPriceLocked", "comment", "createdAt", "isVisible")}
    out["sellingPriceDetails"] = {"price": own["sellingPrice"], "currency": own.get("currency"), "symbol": "kr"} \
        if own.get("sellingPrice") is not None else None
    out["wine"] = wine_json(wine, viewer) if wine else None
    return out


def addition_json(addition, viewer=None, shown=4):
    location = get("tastingLocations", addition["cellar"]["tastingLocationId"])
    return {"id": addition["id"], "sessionStart": addition["sessionStart"], "sessionEnd": addition["sessionEnd"],
            "createdAt": addition["createdAt"], "tastingLocation": tasting_location_json(location, viewer),
            "latestWines": {"count": len(addition["wines"]),
                            "rows": [own_wine_json(w, viewer) for w in addition["wines"][:shown]]}}


# ---- home feed -----------------------------------------------------------------------------------

def feed_sources(viewer):
    """(source, items newest first) where each item is (sort key, id, feed row)."""
    articles = [(a["publishDate"], a["id"], {"itemType": "rss", "rssArticle": a}) for a in rows("rssArticles")]
    notes = [(n["createdAt"], n["id"], {"itemType": "tasting note", "tastingNote": tasting_note_json(n, viewer)})
             for n in rows("tastingNotes") if not n.get("isPrivate")]
    recommendations = [(r["createdAt"], r["id"], {"itemType": "tasting location note",
                                                  "tastingLocationNote": recommendation_json(r, viewer)})
                       for r in rows("tastingLocationNotes")]
    wine_additions = [(a["createdAt"], a["id"], {"itemType": "wine addition", "wineAddition": addition_json(a, viewer)})
                      for a in additions()]
    return [(s, sorted(items, key=lambda i: (i[0], i[1]), reverse=True))
            for s, items in (("rss", articles), ("note", notes), ("rec", recommendations), ("add", wine_additions))]


TOP_DATE, TOP_ID = "9999-12-31T23:59:59.999Z", 2 ** 31 - 1

CURSORS = {  # source -> query keys that continue it: (key, compares the item's date or its id)
    "rss": (("nextRssPublishDate", "date"),),
    "note": (("nextTastingNoteDate", "date"), ("nextTastingNoteId", "id")),
    "rec": (("nextTastingLocationNoteId", "id"),),
    "add": (("nextWineAdditionDate", "date"),),
}


@route("GET", "homepage-feed")
def homepage_feed(req):
    """Sources are merged newest first. Each cursor continues its source after the item it names (older
    items only); a cursor sent empty or 0, or left out while others are sent, means the source is used up;
    with no cursor at all every source starts at its newest item."""
    size = int_arg(req.query, "resultsPerPage", 20)
    continuing = any(k in req.query for keys in CURSORS.values() for k, _ in keys)
    candidates, bounds = [], {}
    for source, items in feed_sources(req.user):
        sent, value = next(((k, kind) for k, kind in CURSORS[source] if k in req.query), None), None
        if sent is not None:
            value = req.query[sent[0]]
            if value in ("", "0", "null"):
                continue
            if sent[1] == "date":
                items = [i for i in items if i[0] < value]
            else:  # the items after the one with this id, in the source's order
                ids = [i[1] for i in items]
                items = items[ids.index(int(value)) + 1:] if int(value) in ids else items
        elif continuing:
            continue
        # Where this source stands when none of its items makes the page: where it was asked from.
        bounds[source] = (value, TOP_ID) if sent and sent[1] == "date" else (TOP_DATE, int(value) if sent else TOP_ID)
        candidates += [(i[0], source, i) for i in items]
    candidates.sort(key=lambda c: c[0], reverse=True)
    page, rest = candidates[:size], {source for _, source, _ in candidates[size:]}
    for _, source, item in page:
        bounds[source] = (item[0], item[1])

    def next_of(source, part):
        return bounds[source][part] if source in rest else None
    return {
        "count": len(candidates),
        "nextRssPublishDate": next_of("rss", 0),
        "nextTastingNoteDate": next_of("note", 0),
        "nextTastingNoteId": next_of("note", 1) or 0,
        "nextTastingLocationNoteId": next_of("rec", 1) or 0,
        "nextWineAdditionDate": next_of("add", 0),
        "rows": [item[2] for _, _, item in page],
    }


# ---- wines of the day and of the week ------------------------------------------------------------

def wine_of_the_day_json(row, viewer=None):
    from search import availability_json  # it imports this module
    note = get("tastingNotes", row["tastingNoteId"])
    vintage = get("vintages", note["vintageId"])
    wine = wine_of_vintage(vintage["id"])
    profile = get("mainProfiles", vintage["mainProfileId"])
    profile_ratings = ratings([v["id"] for v in rows("vintages") if v["mainProfileId"] == profile["id"]])
    full = tasting_note_json(note, viewer)
    return {
        "id": row["id"], "createdAt": row["createdAt"], "imageUrl": row.get("imageUrl"),
        "tastingNote": {
            "id": note["id"], "text": note.get("text"), "numberOfLikes": full["numberOfLikes"],
            "isLiked": full["isLiked"], "user": full["user"],
            "vintage": dict(vintage_json(vintage), bottle=wine and {
                "id": wine["id"], "isAvailable": wine.get("isAvailable"), "volume": wine.get("volume"),
                "isOnlineAvailable": wine.get("isOnlineAvailable"), "price": price_json(wine)},
                mainProfile={"id": profile["id"], "name": profile["name"], "isBookmarked": bool(wine) and is_bookmarked(wine["id"], viewer),
                             "country": named("countries", profile.get("countryId"), "imageUrl"),
                             "region": named("regions", profile.get("regionId")),
                             "subRegion": named("subRegions", profile.get("subRegionId")),
                             **(availability_json(wine) if wine else {"vinifyAvailability": [], "nbsAvailability": []}),
                             "averagePoints": profile_ratings["averagePoints"],
                             "expertAveragePoints": profile_ratings["expertAveragePoints"]}),
        },
    }


@route("GET", "wines/wine-of-the-day")
def wines_of_the_day(req):
    """Newest first, one page."""
    ordered = sorted(rows("winesOfTheDay"), key=lambda r: r["createdAt"], reverse=True)
    page = paginate(ordered, req.query)
    page["rows"] = [wine_of_the_day_json(r, req.user) for r in page["rows"]]
    return page


@route("GET", "wines/wine-of-the-week")
def wine_of_the_week(req):
    if not rows("winesOfTheWeek"):
        raise ApiError(404, "No wine of the week")
    latest = max(rows("winesOfTheWeek"), key=lambda r: r["createdAt"])
    out = {k: latest.get(k) for k in ("description", "imageUrl", "reviewerName", "location", "articleLink",
                                       "pushNotificationMessage")}
    out["wine"] = wine_json(get("wines", latest["wineId"]), req.user)
    return out


# ---- wine events ---------------------------------------------------------------------------------

def wine_list_json(wine_list, viewer=None):
    wines = [wine_json(w, viewer) for w in (find("wines", i) for i in wine_list["wineIds"]) if w]
    labels = wine_list.get("vecturaLabels", [])
    return {"id": wine_list["id"], "title": wine_list["title"], "wines": {"count": len(wines), "rows": wines},
            "vecturaLabels": {"count": len(labels), "rows": labels}}


def event_json(event, viewer=None, nested=True):
    out = {k: event.get(k) for k in ("id", "title", "organiserName", "isPrivate", "description", "location",
                                     "imageUrl", "openingDate", "closingDate", "openingTime", "closingTime",
                                     "webLink", "ticketsLink", "userId", "createdAt")}
    out.update({
        "wineEventCategory": named("wineEventCategories", event.get("wineEventCategoryId")),
        "wineEventType": named("wineEventTypes", event.get("wineEventTypeId")),
        "user": user_json(get("users", event["userId"]), viewer) if event.get("userId") else None,
        "wineLists": [wine_list_json(l, viewer) if nested else {"id": l["id"], "title": l["title"]}
                      for l in (find("wineLists", i) for i in event.get("wineListIds", [])) if l],
        "recommendedWineEvents": [event_json(e, viewer, False) for e in public_events()
                                  if e["id"] != event["id"]] if nested else [],
    })
    return out


def public_events():
    """Public events not over yet, soonest first."""
    today = datetime.date.today().isoformat()
    return sorted((e for e in rows("events") if not e.get("isPrivate") and e["closingDate"] >= today),
                  key=lambda e: (e["openingDate"], e.get("openingTime") or ""))


@route("GET", "wine-events")
def wine_events(req):
    """?title= matches part of the title (any case); ?categoryId= one or more category ids."""
    title = (req.query.get("title") or "").strip().lower()
    categories = {int(c) for c in req.query_list("categoryId") if c.isdigit()}
    events = [e for e in public_events() if title in e["title"].lower()
              and (not categories or e.get("wineEventCategoryId") in categories)]
    page = paginate(events, req.query)
    page["rows"] = [event_json(e, req.user, False) for e in page["rows"]]
    return page


@route("GET", "wine-events/categories")
def wine_event_categories(req):
    return [{"id": c["id"], "name": c["name"]} for c in rows("wineEventCategories")]


@route("GET", "wine-events/{id}")
def wine_event(req):
    return event_json(get("events", req.id(), "event"), req.user)


@route("GET", "wine-lists/{id}/wines")
def wine_list_wines(req):
    wine_list = get("wineLists", req.id(), "wine list")
    page = paginate([w for w in (find("wines", i) for i in wine_list["wineIds"]) if w], req.query)
    page["rows"] = [wine_json(w, req.user) for w in page["rows"]]
    return page


@route("GET", "wine-lists/{id}/vectura-labels")
def wine_list_labels(req):
    return paginate(get("wineLists", req.id(), "wine list").get("vecturaLabels", []), req.query)


# ---- routes other areas may also serve -----------------------------------------------------------
# The home jobs also call routes that belong to other areas (stores, cellars, catalogue, tasting notes).
# These are registered as fallbacks: ranked just below a route with the same pattern, so an area that
# serves one itself is used instead.

def fallback_route(method, pattern, auth="optional"):
    def register(handler):
        route(method, pattern, auth)(handler)
        last = main.ROUTES[-1]
        main.ROUTES[-1] = last._replace(key=last.key[:-1] + (last.key[-1] - 0.5,))
        return handler
    return register


def float_arg(query, *names):
    value = next((query[n] for n in names if query.get(n) not in (None, "", "null")), None)
    try:
        return float(value) if value is not None else None
    except ValueError:
        raise ApiError(400, "Invalid value", {names[0]: ["must be a number"]})


def distance_km(lat, lng, row):
    """Great-circle distance; None when either end has no coordinates."""
    if None in (lat, lng, row.get("lat"), row.get("long")):
        return None
    p1, p2 = math.radians(lat), math.radians(row["lat"])
    dp, dl = p2 - p1, math.radians(row["long"] - lng)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return round(6371 * 2 * math.asin(math.sqrt(a)), 2)


def by_distance(items):
    """Nearest first; without a position (or coordinates) by name."""
    return sorted(items, key=lambda r: (r["distance"] is None, r["distance"] or 0, r["name"] or ""))


@fallback_route("GET", "nearest-locations")
def nearest_locations(req):
    lat, lng = float_arg(req.query, "lat"), float_arg(req.query, "long")
    out = []
    for location in rows("tastingLocations"):
        cellar = next((c for c in rows("cellars") if c.get("tastingLocationId") == location["id"]), None)
        wines = [w for w in rows("ownWines") if cellar and w["cellarId"] == cellar["id"] and w.get("isVisible", True)]
        out.append({"id": location["id"], "name": location.get("displayName") or location["name"],
                    "type": location.get("type") or "", "category": location.get("type") or "",
                    "imageUrl": location.get("imageUrl"), "lat": location.get("lat"), "long": location.get("long"),
                    "wineListUrl": location.get("menuUrl"), "winesCount": len(wines),
                    "distance": distance_km(lat, lng, location)})
    return by_distance(out)


def store_json(store, viewer, lat=None, lng=None):
    opening, closing = store.get("openingTime"), store.get("closingTime")
    clock = datetime.datetime.now().strftime("%H:%M:%S")
    return dict(store, isFavorite=viewer is not None and store["id"] in viewer.get("favoriteStoreIds", []),
                areWorkingHoursDefined=bool(opening and closing),
                isOpen=bool(opening and closing and opening <= clock < closing),
                distance=distance_km(lat, lng, store))


@fallback_route("GET", "stores/v2", auth="user")
def stores_v2(req):
    """?searchString= matches name, city or street; favourites first, then by name."""
    text = (req.query.get("searchString") or "").strip().lower()
    found = [store_json(s, req.user) for s in rows("stores")
             if text in " ".join(str(s.get(k) or "") for k in ("name", "city", "street")).lower()]
    found.sort(key=lambda s: (not s["isFavorite"], s["name"]))
    return paginate(found, req.query)


@fallback_route("GET", "stores")
def stores(req):
    """The legacy list, nearest first when a position is sent; ?hasWines=true keeps stores with stock."""
    lat, lng = float_arg(req.query, "latitude", "lat"), float_arg(req.query, "longitude", "long")
    found = [store_json(s, req.user, lat, lng) for s in rows("stores")]
    if req.query.get("hasWines") == "true":
        stocked = {r["storeId"] for r in rows("storeStock") if r.get("stock", 0) > 0}
        found = [s for s in found if s["id"] in stocked]
    for s in found:
        s["distance"] = s["distance"] or 0.0
    return sorted(found, key=lambda s: (s["distance"], s["name"])) if lat is not None else found


@fallback_route("PATCH", "users/{id}", auth="user")
def update_user(req):
    if req.id() != req.user["id"]:
        raise ApiError(403, "You can only change your own profile")
    if "favoriteStoreIds" in req.body:
        ids = req.body["favoriteStoreIds"] or []
        unknown = [i for i in ids if find("stores", i) is None]
        if unknown:
            raise ApiError(422, "Validation failed", {"favoriteStoreIds": ["unknown store %s" % unknown[0]]})
        req.user["favoriteStoreIds"] = list(dict.fromkeys(ids))
    return None


@fallback_route("GET", "tasting-notes")
def tasting_notes(req):
    """Public notes newest first; ?isFollowing=true keeps the authors the viewer follows."""
    notes = [n for n in rows("tastingNotes") if visible_note(n, req.user)]
    if req.query.get("isFollowing") == "true":
        if req.user is None:
            raise ApiError(401, "Authorization required")
        followed = {f["userId"] for f in rows("follows") if f["followerId"] == req.user["id"]}
        notes = [n for n in notes if n["userId"] in followed]
    notes.sort(key=lambda n: (n["createdAt"], n["id"]), reverse=True)
    page = paginate(notes, req.query)
    page["rows"] = [tasting_note_json(n, req.user) for n in page["rows"]]
    return page


def addition_row_json(own, viewer):
    """One own wine as a wine-list row (core WineAdditionDto and legacy WineCellarWine)."""
    out = own_wine_json(own, viewer)
    out.update({"wineListWineName": own.get("wineName"), "wineListManufacturerName": own.get("manufacturerName"),
                "countryName": (find("countries", own.get("countryId")) or {}).get("name"),
                "regionName": (find("regions", own.get("regionId")) or {}).get("name"),
                "grapeName": (find("grapes", own.get("grapeId")) or {}).get("name"),
                "isVolumeVisible": True, "isRegionOnly": False})
    return out


@fallback_route("GET", "wine-cellars/cellars/{cellarId}/list-view")
def cellar_list_view(req):
    """A cellar's public wine list, newest first; ?sessionStart=&sessionEnd= keep the wines added then."""
    cellar = get("cellars", req.id("cellarId"), "cellar")
    location = find("tastingLocations", cellar.get("tastingLocationId"))
    owner = req.user is not None and req.user["id"] == cellar["userId"]
    if not owner and not (location and location.get("isWineListPublic")):
        raise ApiError(403, "This wine list is not public")
    start, end = req.query.get("sessionStart") or "", req.query.get("sessionEnd") or "\uffff"
    wines = sorted((w for w in rows("ownWines") if w["cellarId"] == cellar["id"] and w.get("isVisible", True)
                    and start <= w["createdAt"] <= end), key=lambda w: (w["createdAt"], w["id"]), reverse=True)
    page = paginate(wines, req.query)
    page["bottlesSum"] = sum(w.get("quantity") or 0 for w in wines)
    page["rows"] = [addition_row_json(w, req.user) for w in page["rows"]]
    return page


def own_cellars(req):
    if req.id("userId") != req.user["id"]:
        raise ApiError(403, "Not your cellar")
    return [c for c in rows("cellars") if c["userId"] == req.user["id"]]


@fallback_route("GET", "wine-cellars/users/{userId}/cellars", auth="user")
def user_cellars(req):
    cellars = own_cellars(req)
    return {"count": len(cellars), "rows": [dict(c, tastingLocation=tasting_location_json(
        find("tastingLocations", c.get("tastingLocationId")), req.user) if c.get("tastingLocationId") else None)
        for c in cellars]}


@fallback_route("GET", "wine-cellars/users/{userId}/cellars/{cellarId}/summary", auth="user")
def cellar_summary(req):
    cellar = next((c for c in own_cellars(req) if c["id"] == req.id("cellarId")), None)
    if cellar is None:
        raise ApiError(404, "cellar %s not found" % req.params["cellarId"])
    wines = [w for w in rows("ownWines") if w["cellarId"] == cellar["id"]]
    total = lambda key: round(sum((w.get(key) or 0) * (w.get("quantity") or 0) for w in wines), 2)
    out = {"winesCount": len(wines), "bottlesCount": sum(w.get("quantity") or 0 for w in wines),
           "buyingPriceSum": total("purchasePriceWovat"), "buyingPriceWvatSum": total("purchasePriceWvat"),
           "sellingPriceSum": total("sellingPrice")}
    return dict(out, livEx=dict(out, marketPriceSum=0, marketPriceSumDetails=None))


SORTS = {"price": lambda w: (w["price"] or {}).get("price") or 0,
         "points": lambda w: w["mainProfile"]["averagePoints"],
         "numberOfRatings": lambda w: w["mainProfile"]["numberOfRates"]}


def wines_matching(req):
    """The catalogue filtered by name/searchString, mainCategoryId, min/maxPrice, isAvailable,
    isRatedByExpert; sorted by sortColumn/sortDirection."""
    q = req.query
    text = (q.get("name") or q.get("searchString") or "").strip().lower()
    styles = {int(c) for c in req.query_list("mainCategoryId") if c.isdigit()}
    low, high = float_arg(q, "minPrice"), float_arg(q, "maxPrice")
    out = []
    for wine in rows("wines"):
        w = wine_json(wine, req.user)
        price = (w["price"] or {}).get("price")
        if text and text not in w["name"].lower() or styles and (w["category"] or {}).get(
                "mainCategory", {}).get("id") not in styles or q.get("isAvailable") == "true" and not w["isAvailable"] \
                or q.get("isRatedByExpert") == "true" and not w["mainProfile"]["expertNumberOfRates"] \
                or (low is not None or high is not None) and (price is None or price < (low or 0)
                                                              or high is not None and price > high):
            continue
        out.append(w)
    if q.get("sortColumn") in SORTS:
        out.sort(key=SORTS[q["sortColumn"]], reverse=q.get("sortDirection") == "DESC")
    return out


@fallback_route("GET", "wines-exploring")
def wines_exploring(req):
    return paginate(wines_matching(req), req.query)


@fallback_route("GET", "wines")
def wines(req):
    return paginate(wines_matching(req), req.query)


# ---- recommendations -----------------------------------------------------------------------

def own_recommendation(req):
    recommendation = get("tastingLocationNotes", req.id(), "recommendation")
    if recommendation["userId"] != req.user["id"]:
        raise ApiError(403, "You can only change your own recommendation")
    return recommendation


def place_of(body):
    """The tasting location the app picked (a place: name, address, position): the known one with this
    name within 200 m, or a new unverified one."""
    place = body.get("tastingLocation") or {}
    require(place, "name", "lat", "long")
    for location in rows("tastingLocations"):
        if location["name"].lower() == place["name"].strip().lower() and \
                (distance_km(place["lat"], place["long"], location) or 0) <= 0.2:
            return location
    return insert("tastingLocations", {
        "name": place["name"].strip(), "displayName": place["name"].strip(), "type": "Restaurant", "userId": None,
        "address": place.get("address"), "city": None, "lat": place["lat"], "long": place["long"],
        "isVerified": False, "isWineListPublic": False, "createdAt": fmt_datetime(now())})


def recommendation_body(req):
    require(req.body, "text")
    if not req.body["text"].strip():
        raise ApiError(422, "Validation failed", {"text": ["is required"]})
    return req.body["text"].strip(), place_of(req.body)


@route("POST", "tasting-location-notes", auth="user")
def publish_recommendation(req):
    text, location = recommendation_body(req)
    stamp = fmt_datetime(now())
    return recommendation_json(insert("tastingLocationNotes", {
        "userId": req.user["id"], "tastingLocationId": location["id"], "text": text, "imageUrl": None,
        "createdAt": stamp, "updatedAt": stamp}), req.user)


@route("PATCH", "tasting-location-notes/{id}", auth="user")
def update_recommendation(req):
    recommendation = own_recommendation(req)
    text, location = recommendation_body(req)
    recommendation.update(text=text, tastingLocationId=location["id"], updatedAt=fmt_datetime(now()))
    return recommendation_json(recommendation, req.user)


@route("POST", "tasting-location-notes/{id}/images", auth="user")
def upload_recommendation_image(req):
    recommendation = own_recommendation(req)
    part = next(iter(req.files.values()), None)
    if part is None or not part["data"]:
        raise ApiError(422, "Validation failed", {"file": ["is required"]})
    recommendation["imageUrl"] = save_upload(part, "recommendation")
    return recommendation_json(recommendation, req.user)


@route("DELETE", "tasting-location-notes/{id}/images", auth="user")
def delete_recommendation_image(req):
    recommendation = own_recommendation(req)
    recommendation["imageUrl"] = None
    return recommendation_json(recommendation, req.user)


@fallback_route("DELETE", "tasting-location-notes/{id}", auth="user")
def delete_recommendation(req):
    recommendation = own_recommendation(req)
    for like in [l for l in rows("tastingLocationNoteLikes") if l["tastingLocationNoteId"] == recommendation["id"]]:
        delete("tastingLocationNoteLikes", like)
    delete("tastingLocationNotes", recommendation)
    return None
