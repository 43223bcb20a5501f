"""Stand-in backend area "search": the wine catalogue searched, filtered, sorted and paged (wines-exploring and
the legacy wines list), best wines in restaurants, global search, bookmarks, and the option lists of the filter
sheets. Every filter is computed from the seed catalogue, so a chosen filter changes what comes back."""
from main import ApiError, delete, find, fmt_datetime, get, insert, now, paginate, require, route, rows
from home import SORTS, float_arg, is_bookmarked, named, price_json, tasting_note_json, wine_json
from start import user_json
from wine import offers


# ---- the catalogue filter (query keys of the app's FilterKey) ------------------------------------

def id_set(req, key):
    return {int(v) for v in req.query_list(key) if v.lstrip("-").isdigit()}


def listed_wine_ids(location_ids):
    """Wines on the (visible) lists of these tasting locations."""
    cellars = {c["id"] for c in rows("cellars") if c.get("tastingLocationId") in location_ids}
    return {w["wineId"] for w in rows("ownWines") if w["cellarId"] in cellars and w.get("isVisible", True)}


def latest_note(wine):
    notes = [n["createdAt"] for n in rows("tastingNotes") if n["vintageId"] == wine["vintageId"] and not n.get("isPrivate")]
    return max(notes) if notes else ""


def matches(wine, w, req, by_price=True):
    """Whether one catalogue wine (raw row and its JSON) passes every filter sent (the price range only
    when by_price)."""
    q, profile = req.query, get("mainProfiles", wine["mainProfileId"])
    year = get("vintages", wine["vintageId"])["vintage"] or 0
    text = (q.get("name") or q.get("searchString") or "").strip().lower()
    price = (w["price"] or {}).get("price")
    low, high = float_arg(q, "minPrice"), float_arg(q, "maxPrice")
    origins = [(id_set(req, "countryId"), profile.get("countryId")), (id_set(req, "regionId"), profile.get("regionId")),
               (id_set(req, "subRegionId"), profile.get("subRegionId"))]
    checks = [
        (text, lambda: text in w["name"].lower() or text in ((w["manufacturer"] or {}).get("name") or "").lower()),
        (q.get("gtin"), lambda: wine.get("gtin") == q["gtin"]),
        (q.get("isAvailable") == "true", lambda: wine.get("isAvailable")),
        (q.get("isRatedByExpert") == "true", lambda: w["mainProfile"]["expertNumberOfRates"] > 0),
        (id_set(req, "ratedById"), lambda: any(n["userId"] in id_set(req, "ratedById") and n["vintageId"] == wine["vintageId"]
                                               for n in rows("tastingNotes"))),
        (id_set(req, "mainCategoryId"), lambda: ((w["category"] or {}).get("mainCategory") or {}).get("id")
         in id_set(req, "mainCategoryId")),
        (id_set(req, "bottleSizeRangeId"), lambda: wine.get("volume") in
         {v["volume"] for v in rows("volumes") if v["id"] in id_set(req, "bottleSizeRangeId")}),
        (by_price and (low is not None or high is not None), lambda: price is not None and price >= (low or 0)
         and (high is None or price <= high)),
        (id_set(req, "tastingLocationId"), lambda: wine["id"] in listed_wine_ids(id_set(req, "tastingLocationId"))),
        (req.query_list("cityStringComparison"), lambda: wine["id"] in listed_wine_ids(
            {t["id"] for t in rows("tastingLocations") if t.get("city") in req.query_list("cityStringComparison")})),
        (id_set(req, "storeId"), lambda: any(s["wineId"] == wine["id"] and s["storeId"] in id_set(req, "storeId")
                                             and s.get("stock", 0) > 0 for s in rows("storeStock"))),
        (id_set(req, "foodId"), lambda: id_set(req, "foodId") & set(profile.get("foodIds", []))),
        (id_set(req, "grapeId"), lambda: id_set(req, "grapeId") & {g["grapeId"] for g in profile.get("grapes", [])}),
        (any(ids for ids, _ in origins), lambda: any(value in ids for ids, value in origins)),
        (id_set(req, "manufacturerId"), lambda: profile.get("manufacturerId") in id_set(req, "manufacturerId")),
        (id_set(req, "vintage"), lambda: year in id_set(req, "vintage")),
    ]
    return all(test() for sent, test in checks if sent)


def sorted_wines(found, query):
    """sortColumn/sortDirection over (raw row, JSON) pairs; the catalogue order otherwise."""
    column = query.get("sortColumn")
    keys = dict({k: (lambda f: lambda pair: f(pair[1]))(f) for k, f in SORTS.items()},
                tastingNoteCreation=lambda pair: latest_note(pair[0]), createdAt=lambda pair: pair[0].get("createdAt") or "")
    if column in keys:
        found.sort(key=keys[column], reverse=query.get("sortDirection") == "DESC")
    return found


def availability_json(wine):
    """The card's availability: the places that stock or list a wine of its main profile (as on its profile),
    by vintage and bottle size, at the catalogue price. nbsAvailability, which the app reads only when that is
    empty, has no source here."""
    years = {}
    for place, _, stock in offers(wine["mainProfileId"]):
        for w, _ in stock:
            year = get("vintages", w["vintageId"])["vintage"] or 0
            years.setdefault(year, {}).setdefault(w.get("volume"), []).append(
                {"name": place.get("displayName") or place["name"], "price": price_json(w)})
    return {"vinifyAvailability": [{"vintage": year, "bottles": [{"volume": volume, "suppliers": suppliers}
                                                                 for volume, suppliers in volumes.items()]}
                                   for year, volumes in sorted(years.items(), reverse=True)],
            "nbsAvailability": []}


def catalogue(req):
    found = [(wine, w) for wine, w in ((wine, wine_json(wine, req.user)) for wine in rows("wines")) if matches(wine, w, req)]
    return [dict(w, **availability_json(wine)) for wine, w in sorted_wines(found, req.query)]


@route("GET", "wines-exploring")
def wines_exploring(req):
    return paginate(catalogue(req), req.query)


@route("GET", "wines")
def wines(req):
    """The legacy list: the same filters, plus gtin (barcode) and pageSize."""
    return paginate(catalogue(req), req.query)


# ---- best in restaurants -------------------------------------------------------------------

@route("GET", "wines/best-in-restaurants")
def best_in_restaurants(req):
    """Catalogue wines on restaurant lists, with the places that pour them (cheapest first); the price
    filter reads the restaurants' selling prices."""
    low, high = float_arg(req.query, "minPrice"), float_arg(req.query, "maxPrice")
    found = []
    for wine in rows("wines"):
        places = []
        for own in rows("ownWines"):
            cellar = find("cellars", own["cellarId"])
            location = cellar and find("tastingLocations", cellar.get("tastingLocationId"))
            if own.get("wineId") == wine["id"] and location and own.get("isVisible", True):
                places.append({"id": location["id"], "displayName": location.get("displayName") or location["name"],
                               "sellingPrice": own.get("sellingPrice"),
                               "sellingPriceDetails": {"price": own.get("sellingPrice"), "currency": own.get("currency")}})
        w = wine_json(wine, req.user)
        prices = [p["sellingPrice"] for p in places if p["sellingPrice"]]
        if not places or not matches(wine, w, req, by_price=False) or (low is not None or high is not None) and not any(
                p >= (low or 0) and (high is None or p <= high) for p in prices):
            continue
        notes = [n for n in rows("tastingNotes") if n["vintageId"] == wine["vintageId"] and not n.get("isPrivate")]
        featured = max(notes, key=lambda n: n.get("points") or 0) if notes else None
        w["vintage"]["featuredTastingNote"] = featured and {"id": featured["id"], "text": featured["text"]}
        w["tastingLocations"] = sorted(places, key=lambda p: p["sellingPrice"] or 0)
        found.append((wine, w))
    return paginate([w for _, w in sorted_wines(found, req.query)], req.query)


# ---- global search -------------------------------------------------------------------------

def search_item(row_id, label, kind, image=None, guide=None, field=None, **extra):
    filters = {"queryParams": [{"field": field, "value": str(row_id), "name": label}]} if field else None
    return dict({"id": row_id, "label": label, "type": kind, "imageUrl": image or "", "guide": guide,
                 "filters": filters, "eventInfo": None, "wineInfo": None}, **extra)


@route("GET", "wines/search/{searchString}")
def global_search(req):
    """Countries, regions, sub-regions, producers, grapes, styles, wines, people, places and events whose
    name holds the text; both the legacy and the 4.0 reader take {count, rows}."""
    text = req.params["searchString"].strip().lower()
    hit = lambda name: text in (name or "").lower()
    out = []
    for c in rows("countries"):
        if hit(c["name"]):
            out.append(search_item(c["id"], c["name"], "country", c.get("imageUrl"), field="countryId"))
    for r in rows("regions"):
        country = find("countries", r.get("countryId"))
        if hit(r["name"]):
            out.append(search_item(r["id"], "%s, %s" % (r["name"], country["name"]) if country else r["name"], "region",
                                   r.get("imageUrl"), r.get("guide"), "regionId"))
    for s in rows("subRegions"):
        region = find("regions", s.get("regionId"))
        if hit(s["name"]):
            out.append(search_item(s["id"], "%s, %s" % (s["name"], region["name"]) if region else s["name"],
                                   "subregion", s.get("guideImageUrl"), s.get("guide"), "subRegionId"))
    for m in rows("manufacturers"):
        if hit(m["name"]):
            out.append(search_item(m["id"], m["name"], "manufacturer", m.get("guideImageUrl"), m.get("guide"),
                                   "manufacturerId"))
    for g in rows("grapes"):
        if hit(g["name"]):
            out.append(search_item(g["id"], g["name"], "grape", field="grapeId"))
    for c in rows("mainCategories"):
        if hit(c["name"]):
            out.append(search_item(c["id"], c["name"], "category", field="mainCategoryId"))
    for wine in rows("wines"):
        w = wine_json(wine, req.user)
        label = "%s %s" % (w["name"], w["vintage"]["vintage"]) if w["vintage"]["vintage"] else w["name"]
        if hit(label):
            out.append(search_item(wine["id"], label, "wine", wine.get("imageUrl"), wineCategory=(
                (w["category"] or {}).get("mainCategory") or {}).get("name")))
    for u in rows("users"):
        if hit(u["fullName"]) and not u.get("isDeactivated"):
            out.append(search_item(u["id"], u["fullName"], "expert" if u.get("isExpert") else "user",
                                   u.get("profileImageUrl")))
    for t in rows("tastingLocations"):
        if hit(t.get("displayName") or t["name"]):
            out.append(search_item(t["id"], t.get("displayName") or t["name"], "tastingLocation", t.get("imageUrl")))
    for e in rows("events"):
        if hit(e["title"]) and not e.get("isPrivate"):
            category = find("wineEventCategories", e.get("wineEventCategoryId"))
            out.append(search_item(e["id"], e["title"], "wineEvent", e.get("imageUrl"), eventInfo={
                "category": category["name"] if category else "", "openingDate": e.get("openingDate")}))
    return paginate(out, req.query)


# ---- bookmarks ---------------------------------------

@route("GET", "bookmarks", auth="user")
def bookmarks(req):
    """The viewer's bookmarks, newest first (sortDirection=ASC: oldest first)."""
    mine = [b for b in rows("bookmarks") if b["userId"] == req.user["id"]]
    mine.sort(key=lambda b: b["createdAt"], reverse=req.query.get("sortDirection", "DESC") != "ASC")
    out = []
    for b in mine:
        note = find("tastingNotes", b.get("tastingNoteId"))
        wine = get("wines", b["wineId"])
        out.append({"id": b["id"], "user": user_json(req.user, req.user), "wine": dict(wine_json(wine, req.user), **availability_json(wine)),
                    "tastingNoteDto": tasting_note_json(note, req.user) if note else None})
    return paginate(out, req.query)


@route("POST", "bookmarks", auth="user")
def add_bookmark(req):
    require(req.body, "wineId")
    get("wines", req.body["wineId"], "wine")
    if not is_bookmarked(req.body["wineId"], req.user):
        insert("bookmarks", {"userId": req.user["id"], "wineId": req.body["wineId"],
                             "tastingNoteId": req.body.get("tastingNoteId"), "createdAt": fmt_datetime(now())})
    return None


@route("DELETE", "wines/{id}/bookmarks", auth="user")
def delete_bookmark(req):
    wine_id = req.id()
    found = [b for b in rows("bookmarks") if b["userId"] == req.user["id"] and b["wineId"] == wine_id]
    if not found:
        raise ApiError(404, "Wine %s is not bookmarked" % wine_id)
    for b in found:
        delete("bookmarks", b)
    return None


# ---- option lists of the filter sheets -------------------------------------------------

@route("GET", "main-categories")
def main_categories(req):
    return rows("mainCategories")


@route("GET", "categories/filters")
def categories(req):
    return [dict(c, mainCategory=named("mainCategories", c["mainCategoryId"])) for c in rows("categories")]


@route("GET", "bottles/volumes")
def volumes(req):
    return rows("volumes")


@route("GET", "food")
def food(req):
    return rows("foods")


@route("GET", "grapes")
def grapes(req):
    return rows("grapes")


@route("GET", "countries")
def countries(req):
    return rows("countries")


@route("GET", "regions")
def regions(req):
    return [dict(r, country=named("countries", r.get("countryId"), "imageUrl")) for r in rows("regions")]


@route("GET", "regions/{id}")
def region(req):
    r = get("regions", req.id(), "region")
    return dict(r, country=named("countries", r.get("countryId"), "imageUrl"))


@route("GET", "sub-regions")
def sub_regions(req):
    return [sub_region_json(s) for s in rows("subRegions")]


@route("GET", "sub-regions/{id}")
def sub_region(req):
    return sub_region_json(get("subRegions", req.id(), "sub-region"))


def sub_region_json(s):
    region = find("regions", s.get("regionId"))
    return dict(s, region=region and named("regions", region["id"]),
                country=region and named("countries", region.get("countryId"), "imageUrl"))


@route("GET", "manufacturers")
def manufacturers(req):
    return rows("manufacturers")


@route("GET", "manufacturers/v2")
def manufacturers_v2(req):
    """The producer filter's list: producers whose name holds searchString, paged."""
    text = (req.query.get("searchString") or "").strip().lower()
    return paginate([m for m in rows("manufacturers") if text in m["name"].lower()], req.query)


@route("GET", "manufacturers/{id}")
def manufacturer(req):
    return get("manufacturers", req.id(), "manufacturer")


def origins():
    """Countries, regions and sub-regions as one list, each labelled by its full path."""
    out = []
    for c in rows("countries"):
        out.append({"id": c["id"], "label": c["name"], "imageUrl": c.get("imageUrl"), "countryId": c["id"],
                    "regionId": None, "subRegionId": None, "type": "country"})
        for r in (r for r in rows("regions") if r.get("countryId") == c["id"]):
            out.append({"id": r["id"], "label": "%s, %s" % (r["name"], c["name"]), "imageUrl": c.get("imageUrl"),
                        "countryId": c["id"], "regionId": r["id"], "subRegionId": None, "type": "region"})
            for s in (s for s in rows("subRegions") if s.get("regionId") == r["id"]):
                out.append({"id": s["id"], "label": "%s, %s, %s" % (s["name"], r["name"], c["name"]),
                            "imageUrl": c.get("imageUrl"), "countryId": c["id"], "regionId": r["id"],
                            "subRegionId": s["id"], "type": "subregion"})
    return out


@route("GET", "countries/dropdown/v2")
def origins_v2(req):
    text = (req.query.get("searchString") or "").strip().lower()
    return paginate([o for o in origins() if text in o["label"].lower()], req.query)


@route("GET", "countries/dropdown")
def origins_dropdown(req):
    return origins()


@route("GET", "users/experts")
def experts(req):
    return [user_json(u, req.user) for u in rows("users") if u.get("isExpert") and not u.get("isDeactivated")]


@route("GET", "cities/_mvp")
def cities(req):
    return rows("cities")


@route("GET", "tasting-locations/with-cellar")
def restaurants(req):
    """Places that keep a wine list, searched by name; productsNo counts the visible wines."""
    text = (req.query.get("searchString") or "").strip().lower()
    out = []
    for t in rows("tastingLocations"):
        name = t.get("displayName") or t["name"]
        count = len(listed_wine_ids({t["id"]}))
        if count and text in name.lower():
            out.append({"id": t["id"], "displayName": name, "userType": (t.get("type") or "").upper().replace(" ", "_"), "productsNo": count})
    return paginate(out, req.query)
