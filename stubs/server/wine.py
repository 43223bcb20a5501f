"""Stand-in backend area "wine": a wine's profile (main profile info, vintages, drinking window, featured notes,
where to buy or drink it, cellar counts, back-in-store subscriptions, glass, image upload), tasting notes and
quick ratings (write, edit, delete, image upload, the per-wine list with its sort and filters), likes and
follows of notes' authors, and the user search used to tag people. Everything is computed from the stored
rows, so what a job writes shows up in what the next call reads."""
import main
from main import ApiError, delete, find, fmt_datetime, get, insert, int_arg, now, paginate, route, rows, save_upload
from home import (fallback_route, float_arg, distance_km, place_of, price_json, ratings, tasting_location_json,
                  tasting_note_json, vintage_json, visible_note, wine_json, wine_of_vintage)
from start import user_json


# ---- the wine profile ----------------------------------------------------------------------------

def profile_vintages(main_profile_id):
    return sorted((v for v in rows("vintages") if v["mainProfileId"] == main_profile_id),
                  key=lambda v: v["vintage"] or 0, reverse=True)


def vintage_with_wine(vintage, viewer):
    wine = wine_of_vintage(vintage["id"])
    out = vintage_json(vintage)
    out["wine"] = wine and {k: v for k, v in wine_json(wine, viewer).items()
                            if k in ("id", "name", "volume", "imageUrl", "vinmonopoletLink", "mainProfileId", "price",
                                     "isAvailable", "isOnlineAvailable", "isStoreAvailable", "country", "region",
                                     "manufacturer", "category", "isBookmarked")}
    return out


def subscription_of(wine_id, viewer):
    return viewer and next((s for s in rows("backInStoreSubscriptions")
                            if s["userId"] == viewer["id"] and s["wineId"] == wine_id), None)


@route("GET", "wines/{id}")
def wine_profile(req):
    """One bottling with everything its profile shows: the other vintages, the viewer's back-in-store
    subscription and the public notes on its vintage."""
    wine = get("wines", req.id(), "wine")
    out = wine_json(wine, req.user)
    subscription = subscription_of(wine["id"], req.user)
    notes = sorted((n for n in rows("tastingNotes") if n["vintageId"] == wine["vintageId"]
                    and visible_note(n, req.user)), key=lambda n: n["createdAt"], reverse=True)
    out["vintage"]["tastingNotes"] = [tasting_note_json(n, req.user) for n in notes]
    out.update(vintages=[vintage_with_wine(v, req.user) for v in profile_vintages(wine["mainProfileId"])],
               backInStoreSubscription={"id": subscription["id"]} if subscription else None,
               livExCritic=None, defaultImageUrl=wine.get("imageUrl"))
    return out


@route("GET", "wines/{id}/glass")
def wine_glass(req):
    """The glass suited to the wine's style (its main category)."""
    wine = get("wines", req.id(), "wine")
    category = find("categories", get("mainProfiles", wine["mainProfileId"]).get("categoryId")) or {}
    glass = next((g for g in rows("glasses") if category.get("mainCategoryId") in g.get("mainCategoryIds", [])), None)
    if glass is None:
        raise ApiError(404, "No glass for this wine")
    return {k: v for k, v in glass.items() if k != "mainCategoryIds"}


@route("GET", "wines/vintages/{id}/drinking-window", auth="user")
def drinking_window(req):
    vintage = get("vintages", req.id(), "vintage")
    return {"drinkingWindowFrom": vintage.get("drinkingWindowFrom"), "drinkingWindowTo": vintage.get("drinkingWindowTo")}


def notes_of_profile(main_profile_id):
    vintage_ids = {v["id"] for v in profile_vintages(main_profile_id)}
    return [n for n in rows("tastingNotes") if n["vintageId"] in vintage_ids]


@route("GET", "wines/main-profiles/{id}")
def main_profile_info(req):
    """The main profile's ratings, and how often the viewer has tasted (any note) and rated (a note with
    points) it, over how many vintages."""
    profile = get("mainProfiles", req.id(), "main profile")
    mine = [n for n in notes_of_profile(profile["id"]) if req.user and n["userId"] == req.user["id"]]
    wine_ids = {w["id"] for w in rows("wines") if w["mainProfileId"] == profile["id"]}
    out = {k: profile.get(k) for k in ("id", "lwin", "designation", "classification")}
    out.update(ratings([v["id"] for v in profile_vintages(profile["id"])]))
    out.update(tastedCount=sum(1 for n in mine if n.get("points") is None),
               ratedCount=sum(1 for n in mine if n.get("points") is not None),
               vintagesTastedCount=len({n["vintageId"] for n in mine}),
               cellarCount=len({own["cellarId"] for own in rows("ownWines") if own.get("wineId") in wine_ids}))
    return out


@route("GET", "wines/main-profiles/{id}/featured-tasting-notes")
def featured_tasting_notes(req):
    """Public notes with text on the main profile, ?vintage (a year) first; experts, then points."""
    profile = get("mainProfiles", req.id(), "main profile")
    year = int_arg(req.query, "vintage")
    experts = {u["id"] for u in rows("users") if u.get("isExpert")}
    notes = [n for n in notes_of_profile(profile["id"]) if not n.get("isPrivate") and n.get("text")]
    notes.sort(key=lambda n: (get("vintages", n["vintageId"])["vintage"] != year, n["userId"] not in experts,
                              -(n.get("points") or 0), n["createdAt"]))
    return {"count": len(notes), "rows": [tasting_note_json(n, req.user) for n in notes[:5]]}


@route("GET", "wines/main-profiles/{id}/stored-in-cellars-count")
def stored_in_cellars_count(req):
    """How many bottles of any vintage of the main profile all cellars hold."""
    profile = get("mainProfiles", req.id(), "main profile")
    wine_ids = {w["id"] for w in rows("wines") if w["mainProfileId"] == profile["id"]}
    return {"count": sum(own.get("quantity") or 0 for own in rows("ownWines") if own.get("wineId") in wine_ids)}


@route("GET", "wines/main-profiles/{id}/vintages-w-representing-wine")
def profile_vintages_page(req):
    profile = get("mainProfiles", req.id(), "main profile")
    page = paginate(profile_vintages(profile["id"]), req.query)
    page["rows"] = [vintage_with_wine(v, req.user) for v in page["rows"]]
    return page


# ---- where to buy or drink it --------------------------------------------------------------------

def offers(main_profile_id):
    """(place row, kind, [(wine, stock)]) for every store with stock and every tasting location whose public
    list holds a wine of the main profile."""
    wines = {w["id"]: w for w in rows("wines") if w["mainProfileId"] == main_profile_id}
    out = []
    for store in rows("stores"):
        stock = [(wines[s["wineId"]], s.get("stock", 0)) for s in rows("storeStock")
                 if s["storeId"] == store["id"] and s["wineId"] in wines and s.get("stock", 0) > 0]
        if stock:
            out.append((store, "Store", stock))
    for location in rows("tastingLocations"):
        cellars = {c["id"] for c in rows("cellars") if c.get("tastingLocationId") == location["id"]}
        listed = [(wines[o["wineId"]], o.get("quantity") or 0) for o in rows("ownWines")
                  if o["cellarId"] in cellars and o.get("wineId") in wines and o.get("isVisible", True)]
        if listed:
            out.append((location, location.get("type") or "Restaurant", listed))
    return out


def by_vintage(stock):
    years = {}
    for wine, count in stock:
        years.setdefault(get("vintages", wine["vintageId"])["vintage"] or 0, []).append((wine, count))
    return sorted(years.items(), reverse=True)


@route("GET", "marketplace/vinify/main-profile-availability/{id}")
def availability(req):
    profile = get("mainProfiles", req.id(), "main profile")
    found = [{"id": place["id"], "name": place.get("displayName") or place["name"],
              "lat": place.get("lat"), "long": place.get("long"), "type": kind, "imageUrl": place.get("imageUrl"),
              "address": place.get("address") or place.get("street"),
              "vintages": [{"id": wines[0][0]["vintageId"], "vintage": year,
                            "bottles": [{"id": w["id"], "volume": w.get("volume"), "isAvailable": True,
                                         "isOnlineAvailable": bool(w.get("isOnlineAvailable")),
                                         "price": price_json(w)} for w, _ in wines]}
                           for year, wines in by_vintage(stock)]}
             for place, kind, stock in offers(profile["id"])]
    return {"count": len(found), "rows": found}


def places(req, lat=None, lng=None):
    """The legacy WineClosestLocation list, nearest first when a position is sent."""
    profile = get("mainProfiles", req.id(), "main profile")
    keep = {"Store": req.query.get("includeStores", "true") == "true"}
    out = []
    for place, kind, stock in offers(profile["id"]):
        if not keep.get(kind, req.query.get("includeLocations", "true") == "true"):
            continue
        out.append({"id": place["id"], "name": place.get("displayName") or place["name"],
                    "type": "STORE" if kind == "Store" else "TASTING_LOCATION", "category": kind, "imageUrl": place.get("imageUrl"), "lat": place.get("lat"),
                    "long": place.get("long"), "distance": distance_km(lat, lng, place),
                    "stock": sum(count for _, count in stock), "listUpdatedAt": None,
                    "vintages": [{"vintage": year, "volumes": [{"volume": w.get("volume"), "price": price_json(w)}
                                                              for w, _ in wines]}
                                 for year, wines in by_vintage(stock)]})
    return sorted(out, key=lambda p: (p["distance"] is None, p["distance"] or 0, p["name"]))


@route("GET", "wines/main-profiles/{id}/places")
def wine_places(req):
    return places(req)


@route("GET", "wines/main-profiles/{id}/places-w-distance")
def wine_places_by_distance(req):
    return places(req, float_arg(req.query, "lat"), float_arg(req.query, "long"))


# ---- back in store -------------------------------------------------------------------------------

def own_user(req):
    if req.id() != req.user["id"]:
        raise ApiError(403, "Not your account")


@route("POST", "users/{id}/notifications/back-in-store-subscriptions", auth="user")
def subscribe_back_in_store(req):
    own_user(req)
    wine = get("wines", int_arg(req.body, "wineId") or 0, "wine")
    subscription = subscription_of(wine["id"], req.user) or insert("backInStoreSubscriptions", {
        "userId": req.user["id"], "wineId": wine["id"], "createdAt": fmt_datetime(now())})
    return {"id": subscription["id"], "wineId": wine["id"]}


@route("DELETE", "users/{id}/notifications/back-in-store-subscriptions/{subscriptionId}", auth="user")
def unsubscribe_back_in_store(req):
    own_user(req)
    subscription = get("backInStoreSubscriptions", req.id("subscriptionId"), "subscription")
    if subscription["userId"] != req.user["id"]:
        raise ApiError(403, "Not your subscription")
    delete("backInStoreSubscriptions", subscription)
    return None


@route("POST", "wines/vintages/{id}/images", auth="user")
def upload_wine_image(req):
    """A photo of the bottle: it becomes the image of the vintage's bottlings."""
    vintage = get("vintages", req.id(), "vintage")
    part = req.files.get("image") or next(iter(req.files.values()), None)
    if part is None or not part["data"]:
        raise ApiError(422, "Validation failed", {"image": ["is required"]})
    url = save_upload(part, "wine")
    for wine in rows("wines"):
        if wine["vintageId"] == vintage["id"]:
            wine["imageUrl"] = url
    return {"id": vintage["id"], "defaultImageUrl": url}


# ---- tasting notes and quick ratings -------------------------------------------------------------

def vintage_of(main_profile_id, year):
    """The main profile's vintage of this year (0 = non-vintage), added when the catalogue lacks it."""
    get("mainProfiles", main_profile_id, "main profile")
    return next((v for v in rows("vintages") if v["mainProfileId"] == main_profile_id and (v["vintage"] or 0) == year),
                None) or insert("vintages", {"mainProfileId": main_profile_id, "vintage": year,
                                             "drinkingWindowFrom": None, "drinkingWindowTo": None})


def note_fields(body, note=None):
    """The stored fields of a note from the body of any of the three request shapes (the tasting note
    form, the quick rating and the legacy note): 422 for a missing wine or points outside 50..100."""
    errors = {}
    if body.get("mainProfileId") in (None, "") and note is None:
        errors["mainProfileId"] = ["is required"]
    points = body.get("points")
    if points is not None and not (isinstance(points, int) and 50 <= points <= 100):
        errors["points"] = ["must be a whole number from 50 to 100"]
    if errors:
        raise ApiError(422, "Validation failed", errors)
    fields = {"points": points, "text": (body.get("text") or "").strip() or None,
              "isPrivate": bool(body.get("isPrivate")), "isTasted": body.get("isTasted", points is None),
              "imageUrl": body.get("imageUrl"), "drinkingWindowFrom": body.get("drinkingWindowFrom"),
              "drinkingWindowTo": body.get("drinkingWindowTo"),
              "taggedUserIds": [u for u in (body.get("userIds") or []) if find("users", u)]}
    if body.get("mainProfileId") not in (None, ""):
        fields["vintageId"] = vintage_of(int(body["mainProfileId"]), int(body.get("vintage") or 0))["id"]
    if body.get("tastedAt"):
        fields["tastedAt"] = str(body["tastedAt"])[:10]
    place = body.get("tastingLocation")
    fields["tastingLocationId"] = place_of({"tastingLocation": place})["id"] if place and place.get("name") else None
    return fields


@route("POST", "tasting-notes", auth="user")
def create_tasting_note(req):
    stamp = fmt_datetime(now())
    fields = note_fields(req.body)
    fields.setdefault("tastedAt", stamp[:10])
    note = insert("tastingNotes", dict(fields, userId=req.user["id"], createdAt=stamp, updatedAt=stamp))
    return tasting_note_json(note, req.user)


def own_note(req):
    note = get("tastingNotes", req.id(), "tasting note")
    if note["userId"] != req.user["id"]:
        raise ApiError(403, "You can only change your own tasting note")
    return note


@route("PATCH", "tasting-notes/{id}", auth="user")
def update_tasting_note(req):
    note = own_note(req)
    note.update(note_fields(req.body, note), updatedAt=fmt_datetime(now()))
    return tasting_note_json(note, req.user)


@route("DELETE", "tasting-notes/{id}", auth="user")
def delete_tasting_note(req):
    note = own_note(req)
    for like in [l for l in rows("likes") if l["tastingNoteId"] == note["id"]]:
        delete("likes", like)
    delete("tastingNotes", note)
    return None


@route("POST", "tasting-notes/images", auth="user")
def upload_tasting_note_image(req):
    """The photo of a note about to be written: its URL goes into the note's imageUrl."""
    part = req.files.get("image") or next(iter(req.files.values()), None)
    if part is None or not part["data"]:
        raise ApiError(422, "Validation failed", {"image": ["is required"]})
    return save_upload(part, "tasting-note")


NOTE_SORTS = {"points": lambda n: n.get("points") or 0, "createdAt": lambda n: n["createdAt"]}


@route("GET", "tasting-notes")
def tasting_notes(req):
    """A wine's notes (?mainProfileId or ?vintageId), sorted by sortColumn/sortDirection and kept to experts
    (isExpert), to other users (isUser) or to one author (userId); anything else is the home feed's list."""
    q = req.query
    if not (q.get("mainProfileId") or q.get("vintageId")):
        if q.get("userId"):
            import places
            return places.user_notes(req)
        import home
        return home.tasting_notes(req)
    if q.get("mainProfileId"):
        notes = notes_of_profile(int_arg(q, "mainProfileId"))
    else:
        notes = [n for n in rows("tastingNotes") if n["vintageId"] == int_arg(q, "vintageId")]
    experts = {u["id"] for u in rows("users") if u.get("isExpert")}
    notes = [n for n in notes if visible_note(n, req.user)
             and (q.get("isExpert") != "true" or n["userId"] in experts)
             and (q.get("isUser") != "true" or n["userId"] not in experts)
             and (not q.get("userId") or n["userId"] == int_arg(q, "userId"))]
    notes.sort(key=NOTE_SORTS.get(q.get("sortColumn"), NOTE_SORTS["createdAt"]),
               reverse=q.get("sortDirection", "DESC") == "DESC")
    page = paginate(notes, q)
    page["rows"] = [tasting_note_json(n, req.user) for n in page["rows"]]
    return page


# ---- likes and follows of notes' authors ---------------------------------------------------------

@fallback_route("POST", "likes", auth="user")
def like_tasting_note(req):
    note = get("tastingNotes", int_arg(req.body, "tastingNoteId") or 0, "tasting note")
    like = next((l for l in rows("likes") if l["tastingNoteId"] == note["id"] and l["userId"] == req.user["id"]),
                None) or insert("likes", {"userId": req.user["id"], "tastingNoteId": note["id"],
                                          "createdAt": fmt_datetime(now())})
    return {"id": like["id"], "tastingNoteId": note["id"]}


@fallback_route("DELETE", "tasting-notes/{id}/likes", auth="user")
def unlike_tasting_note(req):
    for like in [l for l in rows("likes") if l["tastingNoteId"] == req.id() and l["userId"] == req.user["id"]]:
        delete("likes", like)
    return None


@fallback_route("POST", "users/{id}/follows", auth="user")
def follow_user(req):
    own_user(req)
    followed = get("users", int_arg(req.body, "userId") or 0, "user")
    if followed["id"] == req.user["id"]:
        raise ApiError(422, "Validation failed", {"userId": ["you cannot follow yourself"]})
    follow = next((f for f in rows("follows") if f["followerId"] == req.user["id"] and f["userId"] == followed["id"]),
                  None) or insert("follows", {"followerId": req.user["id"], "userId": followed["id"],
                                              "isPushNotificationActive": req.body.get("isPushNotificationActive", True),
                                              "createdAt": fmt_datetime(now())})
    return {"id": follow["id"]}


@fallback_route("DELETE", "users/{id}/follows/{followId}", auth="user")
def unfollow_user(req):
    own_user(req)
    follow = get("follows", req.id("followId"), "follow")
    if follow["followerId"] != req.user["id"]:
        raise ApiError(403, "Not your follow")
    delete("follows", follow)
    return None


# ---- tagging people in a note (GET users with ?name, ?isFollowed, ?sortColumn) ------------------

def tag_users(req, original):
    """The user search the tag-people screen sends; any other GET users call is answered as before."""
    q = req.query
    if "email" in q or not ({"name", "isFollowed", "sortColumn"} & set(q)):
        return original(req)
    me = req.user["id"] if req.user else None
    followed = {f["userId"] for f in rows("follows") if f["followerId"] == me}
    text = (q.get("name") or "").strip().lower()
    found = [u for u in rows("users") if not u.get("isDeactivated") and text in u["fullName"].lower()
             and (u["id"] != me or q.get("includeMyself") == "true")
             and (q.get("isFollowed") != "true" or u["id"] in followed)]
    key = (lambda u: (u["id"] not in followed, u["fullName"])) if q.get("sortColumn") == "followedFirst" \
        else (lambda u: u["fullName"].lower())
    found.sort(key=key, reverse=q.get("sortDirection") == "DESC")
    return paginate((user_json(u, req.user) for u in found), q)


for i, r in enumerate(main.ROUTES):
    if r.method == "GET" and r.pattern == "users":
        main.ROUTES[i] = r._replace(handler=lambda req, original=r.handler: tag_users(req, original))
