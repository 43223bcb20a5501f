"""Stand-in backend area "places and people": tasting-location profiles and their activity, follows of
locations and users, stores, places on a map, user profiles' activity, statistics and leaderboards,
notifications and push settings, and the account changes of the profile settings (name, e-mail, password,
bio, profession, photo, location, favourite stores, deactivation and deletion)."""
import datetime

from home import (by_distance, distance_km, fallback_route, float_arg, named, recommendation_json, store_json,
                  tasting_location_json, tasting_note_json, visible_note, wine_json, wine_of_vintage, addition_row_json)
from main import (ApiError, Reply, delete, find, fmt_datetime, get, insert, int_arg, issue_session, now, paginate,
                  parse_datetime, require, route, rows, save_upload)
from start import notes_of, user_json


def own_account(req, key="id"):
    if req.id(key) != req.user["id"]:
        raise ApiError(403, "Not your account")
    return req.user


# ---- activity feeds (a location's or a user's notes and recommendations) ------------------------

def activity(notes, recommendations, viewer, query, note_key, rec_key):
    """Notes and recommendations merged newest first. Each cursor continues its source after the item
    with that id; a cursor left out (or "null") starts the source at its newest item, 0 means used up.
    The next cursors name each source's last item shown, or 0 once the source is used up."""
    size = int_arg(query, "resultsPerPage", 20)
    sources = {"note": (note_key, sorted(notes, key=lambda n: (n["createdAt"], n["id"]), reverse=True)),
               "rec": (rec_key, sorted(recommendations, key=lambda r: (r["createdAt"], r["id"]), reverse=True))}
    candidates, last = [], {}
    for source, (key, items) in sources.items():
        cursor = int_arg(query, key)
        if cursor == 0:
            continue
        if cursor is not None:
            ids = [i["id"] for i in items]
            items = items[ids.index(cursor) + 1:] if cursor in ids else []
        candidates += [(i["createdAt"], source, i) for i in items]
    candidates.sort(key=lambda c: (c[0], c[2]["id"]), reverse=True)
    page, rest = candidates[:size], {source for _, source, _ in candidates[size:]}
    for _, source, item in page:
        last[source] = item["id"]
    rows_out = [{"itemType": "tasting note", "tastingNote": tasting_note_json(i, viewer)} if s == "note" else
                {"itemType": "tasting location note", "tastingLocationNote": recommendation_json(i, viewer)}
                for _, s, i in page]
    return {"count": len(candidates), "rows": rows_out,
            "nextTastingNoteId": last.get("note", 0) if "note" in rest else 0,
            "nextTastingLocationNoteId": last.get("rec", 0) if "rec" in rest else 0}


def location_json(location, viewer):
    return dict(tasting_location_json(location, viewer), wineListUrl=location.get("menuUrl"))


@route("GET", "tasting-locations/{id}")
def tasting_location(req):
    return location_json(get("tastingLocations", req.id(), "tasting location"), req.user)


@route("GET", "tasting-locations/{id}/activity")
def tasting_location_activity(req):
    location = get("tastingLocations", req.id(), "tasting location")
    notes = [n for n in rows("tastingNotes") if n.get("tastingLocationId") == location["id"] and visible_note(n, req.user)]
    recommendations = [r for r in rows("tastingLocationNotes") if r["tastingLocationId"] == location["id"]]
    return activity(notes, recommendations, req.user, req.query, "nextTastingNoteId", "nextTastingLocationNoteId")


@route("GET", "users/{id}/activity")
def user_activity(req):
    user = get("users", req.id(), "user")
    text = (req.query.get("searchString") or "").strip().lower()

    def matches(note):
        wine = wine_of_vintage(note["vintageId"])
        return not text or text in (note.get("text") or "").lower() or \
            (wine is not None and text in wine_json(wine)["name"].lower())
    notes = [n for n in notes_of(user, req.user) if matches(n)]
    recommendations = [r for r in rows("tastingLocationNotes") if r["userId"] == user["id"]
                       and (not text or text in (r.get("text") or "").lower())]
    return activity(notes, recommendations, req.user, req.query, "tastingNoteIdCursor", "tastingLocationNoteIdCursor")


# ---- follows of locations and users --------------------------------------------------------------

@route("POST", "tasting-location-follows", auth="user")
def follow_tasting_location(req):
    location = get("tastingLocations", int_arg(req.body, "tastingLocationId") or 0, "tasting location")
    follow = next((f for f in rows("tastingLocationFollows") if f["userId"] == req.user["id"]
                   and f["tastingLocationId"] == location["id"]), None) or insert("tastingLocationFollows", {
        "userId": req.user["id"], "tastingLocationId": location["id"], "createdAt": fmt_datetime(now())})
    return {"id": follow["id"], "userId": follow["userId"], "tastingLocationId": location["id"]}


@route("DELETE", "tasting-location-follows/{id}", auth="user")
def unfollow_tasting_location(req):
    follow = get("tastingLocationFollows", req.id(), "follow")
    if follow["userId"] != req.user["id"]:
        raise ApiError(403, "Not your follow")
    delete("tastingLocationFollows", follow)
    return None


def people(users, req):
    """A page of users, ?name= matching the full name."""
    text = (req.query.get("name") or "").strip().lower()
    found = [u for u in users if u and not u.get("isDeactivated") and text in u["fullName"].lower()]
    page = paginate(found, req.query)
    page["rows"] = [user_json(u, req.user) for u in page["rows"]]
    return page


@route("GET", "users/{id}/followers")
def followers(req):
    user = get("users", req.id(), "user")
    return people([find("users", f["followerId"]) for f in rows("follows") if f["userId"] == user["id"]], req)


@route("GET", "users/{id}/followings")
def followings(req):
    user = get("users", req.id(), "user")
    return people([find("users", f["userId"]) for f in rows("follows") if f["followerId"] == user["id"]], req)


@route("GET", "users/{userId}/tasting-location-followings")
def tasting_location_followings(req):
    user = get("users", req.id("userId"), "user")
    followed = [find("tastingLocations", f["tastingLocationId"]) for f in rows("tastingLocationFollows")
                if f["userId"] == user["id"]]
    text = (req.query.get("name") or req.query.get("searchString") or "").strip().lower()
    page = paginate([l for l in followed if l and text in (l.get("displayName") or l["name"]).lower()], req.query)
    page["rows"] = [location_json(l, req.user) for l in page["rows"]]
    return page


@fallback_route("POST", "tasting-location-note-likes", auth="user")
def like_recommendation(req):
    recommendation = get("tastingLocationNotes", int_arg(req.body, "tastingLocationNoteId") or 0, "recommendation")
    like = next((l for l in rows("tastingLocationNoteLikes") if l["userId"] == req.user["id"]
                 and l["tastingLocationNoteId"] == recommendation["id"]), None) or insert("tastingLocationNoteLikes", {
        "userId": req.user["id"], "tastingLocationNoteId": recommendation["id"], "createdAt": fmt_datetime(now())})
    return {"id": like["id"]}


@fallback_route("DELETE", "tasting-location-note-likes/{id}", auth="user")
def unlike_recommendation(req):
    like = get("tastingLocationNoteLikes", req.id(), "like")
    if like["userId"] != req.user["id"]:
        raise ApiError(403, "Not your like")
    delete("tastingLocationNoteLikes", like)
    return None


# ---- a tasting location's cellar: its wine list and the choices of its filters -------------------

def cellar_wines(req):
    """The cellar's visible wines; a cellar whose tasting location's wine list is not public shows only to its owner."""
    cellar = get("cellars", req.id(), "cellar")
    location = find("tastingLocations", cellar.get("tastingLocationId"))
    owner = req.user is not None and req.user["id"] == cellar["userId"]
    if not owner and not (location and location.get("isWineListPublic")):
        raise ApiError(403, "This wine list is not public")
    return [w for w in rows("ownWines") if w["cellarId"] == cellar["id"] and w.get("isVisible", True)]


@route("GET", "wine-cellars/cellars/{id}/list-view")
def cellar_list_view(req):
    """The cellar's wine list by category, country and region; ?searchString, ?mainCategoryId, ?countryId,
    ?regionId, ?manufacturerName, ?vintageNo (comma-joined lists) narrow it."""
    q, wines = req.query, cellar_wines(req)
    text = (q.get("searchString") or "").strip().lower()
    for key in ("mainCategoryId", "countryId", "regionId"):
        wanted = {int(v) for v in req.query_list(key)}
        if wanted:
            wines = [w for w in wines if w.get(key) in wanted]
    for key in ("manufacturerName", "vintageNo"):
        wanted = {v.strip() for v in req.query_list(key)}
        if wanted:
            wines = [w for w in wines if str(w.get(key) if w.get(key) is not None else 0) in wanted]
    wines = [w for w in wines if text in ("%s %s" % (w["wineName"], w.get("manufacturerName") or "")).lower()]
    if q.get("sessionStart") or q.get("sessionEnd"):  # the wines added in a session, newest first
        start, end = q.get("sessionStart") or "", q.get("sessionEnd") or "\uffff"
        wines = sorted((w for w in wines if start <= w["createdAt"] <= end), key=lambda w: (w["createdAt"], w["id"]),
                       reverse=True)
    else:
        wines.sort(key=lambda w: (w.get("categoryName") or "", (named("countries", w.get("countryId")) or {}).get("name")
                                  or "", w["wineName"]))
    page = paginate(wines, q)
    page["bottlesSum"] = sum(w.get("quantity") or 0 for w in wines)
    page["rows"] = [addition_row_json(w, req.user) for w in page["rows"]]
    return page


@fallback_route("GET", "wine-cellars/cellars/{id}/main-categories")
def cellar_main_categories(req):
    ids = {w.get("mainCategoryId") for w in cellar_wines(req)}
    return [named("mainCategories", i) for i in sorted(i for i in ids if i is not None)]


@fallback_route("GET", "wine-cellars/cellars/{id}/origin-dropdown")
def cellar_origins(req):
    out = {}
    for w in cellar_wines(req):
        country = find("countries", w.get("countryId"))
        region = find("regions", w.get("regionId"))
        if country:
            out[(country["id"], None)] = {"label": country["name"], "imageUrl": country.get("imageUrl"),
                                          "countryId": country["id"], "regionId": None, "subRegionId": None}
        if country and region:
            out[(country["id"], region["id"])] = {"label": region["name"], "imageUrl": country.get("imageUrl"),
                                                  "countryId": country["id"], "regionId": region["id"], "subRegionId": None}
    return sorted(out.values(), key=lambda o: o["label"])


@fallback_route("GET", "wine-cellars/cellars/{id}/manufacturer-names")
def cellar_producers(req):
    return sorted({w["manufacturerName"] for w in cellar_wines(req) if w.get("manufacturerName")})


@fallback_route("GET", "wine-cellars/cellars/{id}/vintage-numbers")
def cellar_vintages(req):
    return sorted({w.get("vintageNo") or 0 for w in cellar_wines(req)}, reverse=True)


# ---- stores and places on the map ---------------------------------------------------------------

def stocked_wines(store_id):
    return sum(1 for s in rows("storeStock") if s["storeId"] == store_id and s.get("stock", 0) > 0)


@route("GET", "stores/{id}")
def store(req):
    found = get("stores", req.id(), "store")
    return dict(store_json(found, req.user), distance=0.0, winesCount=stocked_wines(found["id"]))


@route("GET", "nearest-locations/100-km")
def locations_in_range(req):
    """Tasting locations and stores within 100 km, nearest first. ?includeLocations, ?includeVerified
    (locations with a wine list) and ?includeStores pick the kinds; none of them picks all."""
    lat, lng = float_arg(req.query, "lat"), float_arg(req.query, "long")
    kinds = {k for k in ("includeLocations", "includeVerified", "includeStores") if req.query.get(k) == "true"} or \
        {"includeLocations", "includeStores"}
    found = []
    for location in rows("tastingLocations"):
        verified = bool(location.get("menuUrl"))
        if "includeLocations" in kinds or ("includeVerified" in kinds and verified):
            cellar = next((c for c in rows("cellars") if c.get("tastingLocationId") == location["id"]), None)
            found.append({"id": location["id"], "name": location.get("displayName") or location["name"],
                          "type": location.get("type") or "", "category": "tasting location",
                          "imageUrl": location.get("imageUrl"), "lat": location["lat"], "long": location["long"],
                          "wineListUrl": location.get("menuUrl"), "distance": distance_km(lat, lng, location),
                          "winesCount": sum(1 for w in rows("ownWines") if cellar and w["cellarId"] == cellar["id"])})
    if "includeStores" in kinds:
        found += [{"id": s["id"], "name": s["name"], "type": "store", "category": "store", "imageUrl": s.get("imageUrl"),
                   "lat": s["lat"], "long": s["long"], "wineListUrl": None, "distance": distance_km(lat, lng, s),
                   "winesCount": stocked_wines(s["id"])} for s in rows("stores")]
    return by_distance([f for f in found if f["distance"] is None or f["distance"] <= 100])


@route("GET", "popular-cities")
def popular_cities(req):
    return [dict({k: c.get(k) for k in ("id", "name", "lat", "long", "imageUrl")},
                 country=named("countries", c.get("countryId"), "imageUrl")) for c in rows("cities")]


# ---- statistics and leaderboards -----------------------------------------------------------------

def rated_notes(user, viewer):
    return [n for n in notes_of(user, viewer) if n.get("points") is not None]


def profile_of(note):
    return get("mainProfiles", get("vintages", note["vintageId"])["mainProfileId"])


def groups(notes, key):
    """{group id: [notes]} by a main profile's field (countryId, regionId, manufacturerId)."""
    out = {}
    for note in notes:
        group = profile_of(note).get(key)
        if group is not None:
            out.setdefault(group, []).append(note)
    return out


def stat_row(group_id, notes, **extra):
    total = sum(n["points"] for n in notes)
    return dict({"id": group_id, "cumulativePoints": total, "numberOfRates": len(notes),
                 "averagePoints": round(total / len(notes), 1)}, **extra)


STAT_KINDS = {"countries": ("countryId", "country", lambda i: named("countries", i, "imageUrl")),
              "regions": ("regionId", "region", lambda i: dict(named("regions", i),
                                                               country=named("countries", find("regions", i).get("countryId"), "imageUrl"))),
              "manufacturers": ("manufacturerId", "manufacturer", lambda i: named("manufacturers", i))}


def stats_of(notes, kind, query=None):
    key, field, shape = STAT_KINDS[kind]
    found = [stat_row(i, ns, **{field: shape(i)}) for i, ns in groups(notes, key).items()]
    column = (query or {}).get("sortColumn") or "numberOfRates"
    found.sort(key=lambda r: (r.get(column, 0), r["id"]), reverse=(query or {}).get("sortDirection", "DESC") != "ASC")
    return paginate(found, query) if query is not None else {"count": len(found), "rows": found}


def rank_in(user_id, counts):
    """1-based place by count (more first); None when the user has none."""
    if not counts.get(user_id):
        return None
    return 1 + sum(1 for c in counts.values() if c > counts[user_id])


def note_counts(since=None, region_id=None):
    counts = {}
    for note in rows("tastingNotes"):
        if note.get("isPrivate") or (since and parse_datetime(note["createdAt"]) < since):
            continue
        if region_id is not None and profile_of(note).get("regionId") != region_id:
            continue
        counts[note["userId"]] = counts.get(note["userId"], 0) + 1
    return counts


@route("GET", "users/{id}/statistic")
def user_statistic(req):
    user = get("users", req.id(), "user")
    notes = rated_notes(user, req.user)
    categories = {}
    for note in notes:
        category = find("categories", profile_of(note).get("categoryId"))
        if category:
            categories.setdefault(category["mainCategoryId"], []).append(note)
    ago = lambda days: now() - datetime.timedelta(days=days)
    return {
        "userStatistic": {"averagePoints": round(sum(n["points"] for n in notes) / len(notes), 1) if notes else 0,
                          "lastWeek": rank_in(user["id"], note_counts(ago(7))),
                          "lastYear": rank_in(user["id"], note_counts(ago(365))),
                          "allTime": rank_in(user["id"], note_counts())},
        "countries": stats_of(notes, "countries"),
        "regions": stats_of(notes, "regions"),
        "manufacturers": stats_of(notes, "manufacturers"),
        "mainCategories": {"count": len(categories), "rows": sorted(
            (stat_row(i, ns, percentage=round(100.0 * len(ns) / len(notes), 1),
                      mainCategory=named("mainCategories", i, "imageUrl")) for i, ns in categories.items()),
            key=lambda r: r["numberOfRates"], reverse=True)},
    }


def stat_list(kind):
    def handler(req):
        return stats_of(rated_notes(get("users", req.id(), "user"), req.user), kind, req.query)
    route("GET", "users/{id}/statistic/" + kind)(handler)


for _kind in STAT_KINDS:
    stat_list(_kind)


def user_notes(req):
    """GET tasting-notes?userId= (wine.py hands it here): a user's notes in one country, region or producer
    (?countryId, ?regionId, ?manufacturerId) as the statistics' details list them, by points or by date."""
    q = req.query
    notes = notes_of(get("users", int_arg(q, "userId"), "user"), req.user)
    for key in ("countryId", "regionId", "manufacturerId"):
        if q.get(key):
            notes = [n for n in notes if profile_of(n).get(key) == int_arg(q, key)]
    column = "points" if q.get("sortColumn") == "points" else "createdAt"
    notes.sort(key=lambda n: (n.get(column) or 0, n["id"]), reverse=q.get("sortDirection", "DESC") == "DESC")
    page = paginate(notes, q)
    page["rows"] = [tasting_note_json(n, req.user) for n in page["rows"]]
    return page


def region_json(region_id):
    region = get("regions", region_id, "region")
    return {"id": region["id"], "name": region["name"],
            "imageUrl": (find("countries", region.get("countryId")) or {}).get("imageUrl") or ""}


@route("GET", "users/{userId}/rankings/featured-ranks")
def featured_ranks(req):
    user = get("users", req.id("userId"), "user")
    ranks = []
    overall = rank_in(user["id"], note_counts())
    if overall:
        ranks.append({"type": "allTimeRank", "rank": overall, "region": None})
    by_region = groups([n for n in notes_of(user, None)], "regionId")
    if by_region:
        region_id = max(by_region, key=lambda i: len(by_region[i]))
        ranks.append({"type": "regionAllTimeRank", "rank": rank_in(user["id"], note_counts(region_id=region_id)),
                      "region": region_json(region_id)})
    return ranks


def board(counts):
    ranked = sorted((u for u in rows("users") if counts.get(u["id"])), key=lambda u: (-counts[u["id"]], u["fullName"]))
    return ranked


@route("GET", "users/rankings/all-time-board")
def all_time_board(req):
    counts = note_counts()
    page = paginate(board(counts), req.query)
    page["rows"] = [dict(user_json(u, req.user), allTime=rank_in(u["id"], counts)) for u in page["rows"]]
    return page


def region_ranking(user, counts, region_id, viewer):
    notes = [n for n in rated_notes(user, viewer) if profile_of(n).get("regionId") == region_id]
    return {"user": user_json(user, viewer), "regionStatistic": {
        "rank": rank_in(user["id"], counts), "numberOfNotes": counts.get(user["id"], 0),
        "averagePoints": round(sum(n["points"] for n in notes) / len(notes), 1) if notes else 0.0}}


@route("GET", "users/rankings/regions/{regionId}/all-time-board")
def region_board(req):
    region_id = region_json(req.id("regionId"))["id"]
    counts = note_counts(region_id=region_id)
    page = paginate(board(counts), req.query)
    page["rows"] = [region_ranking(u, counts, region_id, req.user) for u in page["rows"]]
    return page


@route("GET", "users/{userId}/rankings/regions/{regionId}/all-time-board")
def user_region_rank(req):
    region_id = region_json(req.id("regionId"))["id"]
    return region_ranking(get("users", req.id("userId"), "user"), note_counts(region_id=region_id), region_id, req.user)


# ---- notifications and push settings -------------------------------------------------------------

def notifications_of(user):
    """What happened for the user, newest first, with the app's type ids: 1 like, 3 new tasting note of a
    followed user, 4 wine of the week, 5 new follower."""
    mine = {n["id"] for n in rows("tastingNotes") if n["userId"] == user["id"]}
    followed = {f["userId"] for f in rows("follows") if f["followerId"] == user["id"]}
    me = user_json(user, user)
    out = []
    for like in rows("likes"):
        if like["tastingNoteId"] in mine and like["userId"] != user["id"]:
            out.append({"type": {"id": 1, "name": "like"}, "createdAt": like["createdAt"],
                        "tastingNote": tasting_note_json(get("tastingNotes", like["tastingNoteId"]), user),
                        "likers": [user_json(get("users", like["userId"]), user)]})
    for note in rows("tastingNotes"):
        if note["userId"] in followed and not note.get("isPrivate"):
            out.append({"type": {"id": 3, "name": "new note"}, "createdAt": note["createdAt"],
                        "tastingNote": tasting_note_json(note, user),
                        "tastingNoteOwner": user_json(get("users", note["userId"]), user)})
    for week in rows("winesOfTheWeek"):
        out.append({"type": {"id": 4, "name": "wine of the week"}, "createdAt": week["createdAt"],
                    "wineOfTheWeek": dict(week, wine=wine_json(get("wines", week["wineId"]), user))})
    for follow in rows("follows"):
        if follow["userId"] == user["id"]:
            follower = get("users", follow["followerId"])
            out.append({"type": {"id": 5, "name": "follow"}, "createdAt": follow["createdAt"],
                        "follower": {k: user_json(follower)[k] for k in ("id", "fullName", "profileImageUrl", "isExpert")}})
    out.sort(key=lambda n: n["createdAt"], reverse=True)
    for i, n in enumerate(out, 1):
        n.update(id=i, user=me, likers=n.get("likers", []))
    return out


@route("GET", "users/{id}/notifications/read", auth="user")
def read_notifications(req):
    """The user's notifications; reading them marks them seen (each still carries the earlier lastRead)."""
    user = own_account(req)
    found = notifications_of(user)
    user["lastRead"] = fmt_datetime(now())
    return {"count": len(found), "rows": found}


@route("GET", "users/{id}/notifications/unread-count", auth="user")
def unread_notifications(req):
    user = own_account(req)
    last = user.get("lastRead") or ""
    return {"unreadCount": sum(1 for n in notifications_of(user) if n["createdAt"] > last)}


@route("GET", "users/{userId}/push-notification-settings", auth="user")
def push_settings(req):
    return dict(own_account(req, "userId").setdefault("pushSettings", {"likeNotif": True, "newNoteNotif": True}))


@route("PUT", "users/{userId}/push-notification-settings", auth="user")
def update_push_settings(req):
    user = own_account(req, "userId")
    settings = user.setdefault("pushSettings", {"likeNotif": True, "newNoteNotif": True})
    for key in ("likeNotif", "newNoteNotif"):
        if isinstance(req.body.get(key), bool):
            settings[key] = req.body[key]
    return dict(settings)


# ---- the account: profile changes, permission tokens, deactivation and deletion ------------------

PASSWORD_RULE = "at least 6 characters with a digit, a lower-case and an upper-case letter"


def valid_password(password):
    return isinstance(password, str) and 6 <= len(password) <= 32 and any(c.isdigit() for c in password) \
        and any(c.islower() for c in password) and any(c.isupper() for c in password)


@route("PATCH", "users/{id}", auth="user")
def update_account(req):
    """Changes the fields sent. A new e-mail needs currentPassword (422 currentPassword when missing or
    wrong, 422 email when taken); a new password needs currentPassword and the same repeatedPassword."""
    user, body = own_account(req), req.body
    if "email" in body:
        email = (body.get("email") or "").strip()
        if any(u is not user and u["email"].lower() == email.lower() for u in rows("users")):
            raise ApiError(422, "This e-mail is already in use", {"email": ["is already in use"]})
        if body.get("currentPassword") != user.get("password"):
            raise ApiError(422, "Current password is required" if body.get("currentPassword") is None
                           else "Password is incorrect", {"currentPassword": ["is incorrect"]})
        user["email"] = email
    if "password" in body:
        if body.get("currentPassword") != user.get("password"):
            raise ApiError(422, "Password is incorrect", {"currentPassword": ["is incorrect"]})
        if body.get("password") != body.get("repeatedPassword") or not valid_password(body.get("password")):
            raise ApiError(422, "Validation failed", {"password": [PASSWORD_RULE + ", repeated the same"]})
        user["password"] = body["password"]
    if "fullName" in body:
        require(body, "fullName")
        user["fullName"] = body["fullName"].strip()
    if "favoriteStoreIds" in body:
        ids = body["favoriteStoreIds"] or []
        if any(find("stores", i) is None for i in ids):
            raise ApiError(422, "Validation failed", {"favoriteStoreIds": ["unknown store"]})
        user["favoriteStoreIds"] = list(dict.fromkeys(ids))
    for key in ("bio", "jobTitle", "location"):
        if key in body:
            user[key] = body[key] or None
    if body.get("isDeactivated") is True:
        user["isDeactivated"] = True
    return user_json(user, user)


@route("POST", "users/{id}/images", auth="user")
def upload_profile_image(req):
    user = own_account(req)
    image = req.files.get("data") or req.files.get("image")
    if image is None:
        raise ApiError(422, "Validation failed", {"data": ["an image is required"]})
    user["profileImageUrl"] = save_upload(image, "user")
    return user_json(user, user)


@route("POST", "auth/permission-tokens", auth="user")
def permission_token(req):
    """A token for deleting or deactivating the account (?ctx=), given the current password."""
    if req.body.get("password") != req.user.get("password"):
        raise ApiError(403, "Password is incorrect")
    access, _ = issue_session(req.user)
    return {"access_token": access, "user": user_json(req.user, req.user)}


@route("DELETE", "users/{id}", auth="user")
def delete_account(req):
    user = own_account(req)
    for table, key in (("tastingNotes", "userId"), ("tastingLocationNotes", "userId"), ("likes", "userId"),
                       ("bookmarks", "userId"), ("follows", "followerId"), ("follows", "userId"),
                       ("tastingLocationFollows", "userId"), ("firebaseTokens", "userId")):
        for row in [r for r in rows(table) if r.get(key) == user["id"]]:
            delete(table, row)
    delete("users", user)
    return Reply(204)
