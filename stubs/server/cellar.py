"""Cellar area of the stand-in server: a user's cellar, its location tree, own wines and where
their bottles sit, summaries and featured tags computed from them, PDF wine lists and their settings,
stock counts and records, and the receipt scanner (a plain-text invoice, one wine per line, matched
against the catalogue by name)."""
import re

import home
import main
from main import ApiError, delete, find, get, insert, int_arg, now, fmt_datetime, paginate, require, route, rows

USER = "wine-cellars/users/{userId}"


# ---- state helpers -------------------------------------------------------------------------------

def own_cellar(req):
    """The caller's cellar; 403 when the path names another user."""
    if req.id("userId") != req.user["id"]:
        raise ApiError(403, "Not your cellar")
    cellar = next((c for c in rows("cellars") if c["userId"] == req.user["id"]), None)
    if cellar is None:
        raise ApiError(404, "You have no cellar")
    return cellar


def cellar_of(req, name="cellarId"):
    cellar = get("cellars", req.id(name), "cellar")
    if req.user is None or cellar["userId"] != req.user["id"]:
        raise ApiError(403, "Not your cellar")
    return cellar


def own_wine(req, cellar, name="wineId"):
    wine = get("ownWines", req.id(name), "wine")
    if wine["cellarId"] != cellar["id"]:
        raise ApiError(404, "wine %s not found" % wine["id"])
    return wine


def cellar_location(cellar, location_id):
    location = find("cellarLocations", location_id)
    if location is None or location["cellarId"] != cellar["id"]:
        raise ApiError(404, "location %s not found" % location_id)
    return location


def subtree_ids(location_id):
    ids = {location_id}
    for child in rows("cellarLocations"):
        if child["parentId"] == location_id:
            ids |= subtree_ids(child["id"])
    return ids


def placements(wine):
    return [p for p in rows("ownWineLocations") if p["ownWineId"] == wine["id"]]


def unallocated(wine):
    return (wine.get("quantity") or 0) - sum(p["quantity"] for p in placements(wine))


def place(wine, location_id, delta):
    """Adds delta bottles of wine at location_id (None = unallocated); 422 below zero."""
    if location_id is None:
        if unallocated(wine) + delta < 0:
            raise ApiError(422, "Not enough unallocated bottles")
        return
    spot = next((p for p in placements(wine) if p["locationId"] == location_id), None)
    if spot is None:
        spot = insert("ownWineLocations", {"ownWineId": wine["id"], "locationId": location_id, "quantity": 0,
                                           "remainingLitres": 0})
    if spot["quantity"] + delta < 0:
        raise ApiError(422, "Not enough bottles at this location")
    spot["quantity"] += delta
    if spot["quantity"] == 0:
        delete("ownWineLocations", spot)


# ---- JSON shapes ---------------------------------------------------------------------------------

def location_json(location):
    """Location: itself with its parents up to the root."""
    if location is None:
        return None
    return {"id": location["id"], "name": location["name"], "parentId": location["parentId"],
            "cellarId": location["cellarId"], "parent": location_json(find("cellarLocations", location["parentId"]))}


def tree_json(location):
    """WineCellarLocation: itself with its children down to the leaves."""
    return {"id": location["id"], "name": location["name"], "parent": None, "parentId": location["parentId"],
            "children": [tree_json(c) for c in rows("cellarLocations") if c["parentId"] == location["id"]]}


def named(table, row_id, *extra):
    row = find(table, row_id)
    return None if row is None else dict({"id": row["id"], "name": row["name"]}, **{k: row.get(k) for k in extra})


def own_wine_json(wine, viewer=None):
    """WinesCellarWinesList.WineCellarWine."""
    out = {k: wine.get(k) for k in (
        "id", "wineName", "manufacturerName", "vintageNo", "quantity", "volume", "imageUrl", "purchasePriceWovat",
        "purchasePriceWvat", "currency", "drinkingWindowFrom", "drinkingWindowTo", "categoryName", "sellingPrice",
        "sellingPricePerGlass", "buyingPlace", "purchaseNote", "isConfirmed", "comment")}
    region = find("regions", wine.get("regionId"))
    catalogue = find("wines", wine.get("wineId"))
    out.update({
        "wineShortName": wine.get("wineName"), "isSoldByGlass": bool(wine.get("isSoldByGlass")),
        "isSellingPriceLocked": bool(wine.get("isSellingPriceLocked")),
        "countryName": (find("countries", wine.get("countryId")) or {}).get("name"),
        "regionName": (region or {}).get("name"),
        "subRegionName": (find("subRegions", wine.get("subRegionId")) or {}).get("name"),
        "mainCategory": named("mainCategories", wine.get("mainCategoryId")),
        "country": named("countries", wine.get("countryId"), "imageUrl"),
        "region": named("regions", wine.get("regionId"), "guide", "guideImageUrl"),
        "subRegion": named("subRegions", wine.get("subRegionId"), "guide", "guideImageUrl"),
        "grape": dict(named("grapes", wine.get("grapeId")), percentage=100) if find("grapes", wine.get("grapeId")) else None,
        "locations": [{"id": p["id"], "quantity": p["quantity"], "locationId": p["locationId"], "ownWineId": wine["id"],
                       "location": location_json(find("cellarLocations", p["locationId"]))} for p in placements(wine)],
        "wine": home.wine_json(catalogue, viewer) if catalogue else None,
        "unallocatedCount": unallocated(wine), "glassSize": 0.15})
    out["grapes"] = [out["grape"]] if out["grape"] else []
    return out


def summary_json(wines, bottles):
    """CellarSummary over (wine, bottles counted) pairs."""
    total = lambda key: round(sum((w.get(key) or 0) * n for w, n in zip(wines, bottles)), 2)
    out = {"winesCount": sum(1 for n in bottles if n > 0), "bottlesCount": sum(bottles),
           "buyingPriceSum": total("purchasePriceWovat"), "buyingPriceWvatSum": total("purchasePriceWvat"),
           "sellingPriceSum": total("sellingPrice")}
    return dict(out, liveEx=dict(out, marketPriceSum=total("sellingPrice")))


def tags_json(wines):
    regions, makers = {}, {}
    for w in wines:
        if w.get("regionId"):
            regions[w["regionId"]] = regions.get(w["regionId"], 0) + 1
        if w.get("manufacturerName"):
            makers[w["manufacturerName"]] = makers.get(w["manufacturerName"], 0) + 1
    return {"regionTags": [{"count": n, "region": named("regions", r, "imageUrl")}
                           for r, n in sorted(regions.items(), key=lambda i: -i[1]) if find("regions", r)],
            "manufacturerTags": [{"count": n, "manufacturerName": m} for m, n in sorted(makers.items(), key=lambda i: -i[1])]}


def cellar_wines(cellar):
    return [w for w in rows("ownWines") if w["cellarId"] == cellar["id"]]


# ---- cellars, summaries, tags --------------------------------------------------------------

@route("GET", USER + "/cellars", auth="user")
def user_cellars(req):
    cellars = [c for c in rows("cellars") if c["userId"] == req.user["id"]] if req.id("userId") == req.user["id"] else []
    return {"count": len(cellars), "rows": cellars}


def user_cellar(req):
    cellar = own_cellar(req)
    if cellar["id"] != req.id("cellarId"):
        raise ApiError(404, "cellar %s not found" % req.params["cellarId"])
    return cellar


@route("GET", USER + "/cellars/{cellarId}/summary", auth="user")
def cellar_summary(req):
    wines = cellar_wines(user_cellar(req))
    return summary_json(wines, [w.get("quantity") or 0 for w in wines])


@route("GET", USER + "/cellars/{cellarId}/summary/uncategorized", auth="user")
def uncategorized_summary(req):
    wines = cellar_wines(user_cellar(req))
    return summary_json(wines, [max(unallocated(w), 0) for w in wines])


def location_wines(cellar, location_id):
    ids = subtree_ids(cellar_location(cellar, location_id)["id"])
    wines = cellar_wines(cellar)
    return wines, [sum(p["quantity"] for p in placements(w) if p["locationId"] in ids) for w in wines]


@route("GET", USER + "/cellars/{cellarId}/locations/{locationId}/summary", auth="user")
def location_summary(req):
    return summary_json(*location_wines(user_cellar(req), req.id("locationId")))


@route("GET", USER + "/cellars/{cellarId}/summary/featured-tags", auth="user")
def cellar_tags(req):
    return tags_json(cellar_wines(user_cellar(req)))


@route("GET", USER + "/cellars/{cellarId}/locations/{locationId}/summary/featured-tags", auth="user")
def location_tags(req):
    wines, bottles = location_wines(user_cellar(req), req.id("locationId"))
    return tags_json([w for w, n in zip(wines, bottles) if n > 0])


# ---- locations -----------------------------------------------------------------------------

@route("GET", USER + "/locations", auth="user")
def locations(req):
    """?parentId= gives that location's subtree; otherwise the roots with their subtrees."""
    cellar = own_cellar(req)
    parent = int_arg(req.query, "parentId")
    if parent is not None:
        cellar_location(cellar, parent)
    return [tree_json(l) for l in rows("cellarLocations") if l["cellarId"] == cellar["id"] and l["parentId"] == parent]


def created_json(location):
    return {k: location[k] for k in ("id", "name", "parentId", "cellarId")}


@route("POST", USER + "/locations", auth="user")
def create_location(req):
    cellar = own_cellar(req)
    require(req.body, "name")
    parent = req.body.get("parentId")
    if parent is not None:
        cellar_location(cellar, parent)
    return created_json(insert("cellarLocations", {"cellarId": cellar["id"], "name": req.body["name"].strip(),
                                                    "parentId": parent}))


@route("PATCH", USER + "/locations/{locationId}", auth="user")
def rename_location(req):
    location = cellar_location(own_cellar(req), req.id("locationId"))
    require(req.body, "name")
    location["name"] = req.body["name"].strip()
    return created_json(location)


@route("DELETE", USER + "/locations/{locationId}", auth="user")
def delete_location(req):
    """Removes the location with everything below it; its bottles become unallocated."""
    ids = subtree_ids(cellar_location(own_cellar(req), req.id("locationId"))["id"])
    for spot in [p for p in rows("ownWineLocations") if p["locationId"] in ids]:
        delete("ownWineLocations", spot)
    for location in [l for l in rows("cellarLocations") if l["id"] in ids]:
        delete("cellarLocations", location)
    return None


# ---- own wines --------------------------------------------------------------------

SORT_KEYS = {"wineName": lambda w: (w.get("wineName") or "").lower(), "vintageNo": lambda w: w.get("vintageNo") or 0,
             "createdAt": lambda w: w.get("createdAt") or "", "purchasePriceWovat": lambda w: w.get("purchasePriceWovat") or 0}


def filtered_wines(req, cellar, text="", location_id=None):
    q = req.query
    wines = cellar_wines(cellar)
    if location_id is not None:
        ids = subtree_ids(cellar_location(cellar, location_id)["id"])
        wines = [w for w in wines if any(p["locationId"] in ids for p in placements(w))]
    if q.get("isAbleToAllocate") == "true":
        wines = [w for w in wines if unallocated(w) > 0]
    text = text.strip().lower()
    if text:
        wines = [w for w in wines if text in ("%s %s" % (w.get("wineName"), w.get("manufacturerName") or "")).lower()]
    for key, field in (("mainCategoryId", "mainCategoryId"), ("countryId", "countryId"), ("regionId", "regionId"),
                       ("subRegionId", "subRegionId"), ("vintage", "vintageNo"), ("grapeId", "grapeId")):
        wanted = {int(v) for v in req.query_list(key) if v.lstrip("-").isdigit()}
        if wanted:
            wines = [w for w in wines if (w.get(field) or 0) in wanted]
    makers = set(req.query_list("manufacturerName"))
    if makers:
        wines = [w for w in wines if w.get("manufacturerName") in makers]
    sort = SORT_KEYS.get(q.get("sortColumn"), SORT_KEYS["createdAt"])
    return sorted(wines, key=sort, reverse=q.get("sortDirection", "DESC") == "DESC")


def wines_page(req, wines):
    page = paginate(wines, req.query)
    page["bottlesSum"] = sum(w.get("quantity") or 0 for w in wines)
    page["rows"] = [own_wine_json(w, req.user) for w in page["rows"]]
    return page


@route("GET", USER + "/own-wines", auth="user")
def own_wines(req):
    return wines_page(req, filtered_wines(req, own_cellar(req), req.query.get("searchString") or ""))


@route("GET", USER + "/own-wines/search", auth="user")
@route("GET", USER + "/own-wines/search/{searchString}", auth="user")
def search_own_wines(req):
    return wines_page(req, filtered_wines(req, own_cellar(req), req.params.get("searchString") or ""))


@route("GET", USER + "/locations/{locationId}/own-wines/search", auth="user")
@route("GET", USER + "/locations/{locationId}/own-wines/search/{searchString}", auth="user")
def location_own_wines(req):
    return wines_page(req, filtered_wines(req, own_cellar(req), req.params.get("searchString") or "",
                                          req.id("locationId")))


@route("GET", USER + "/own-wines/{wineId}", auth="user")
def own_wine_by_id(req):
    return own_wine_json(own_wine(req, own_cellar(req)), req.user)


@route("GET", USER + "/own-wines/matched-by-vinify/{vinifyId}", auth="user")
def matching_wines(req):
    """The caller's own wines of this catalogue wine; quantity counts the located bottles, unallocatedCount the rest."""
    return [dict(own_wine_json(w, req.user), quantity=sum(p["quantity"] for p in placements(w)))
            for w in cellar_wines(own_cellar(req)) if w.get("wineId") == req.id("vinifyId")]


FIELDS = {"wineName", "manufacturerName", "vintageNo", "volume", "sellingPrice", "sellingPricePerGlass", "buyingPlace",
          "comment", "drinkingWindowFrom", "drinkingWindowTo", "imageUrl", "countryId", "regionId", "purchasePriceWovat",
          "purchasePriceWvat", "currency", "grapeId", "mainCategoryId", "categoryName", "purchaseNote", "isSoldByGlass",
          "isSellingPriceLocked"}


@route("PATCH", USER + "/own-wines/{wineId}", auth="user")
def update_own_wine(req):
    """Sets the fields sent (comment, prices, names...); "subregionId" is the request's spelling."""
    wine = own_wine(req, own_cellar(req))
    for key, value in req.body.items():
        key = {"subregionId": "subRegionId"}.get(key, key)
        if key in FIELDS or key == "subRegionId":
            wine[key] = value
    if "wineName" in req.body and not (wine.get("wineName") or "").strip():
        raise ApiError(422, "Validation failed", {"wineName": ["is required"]})
    return own_wine_json(wine, req.user)


@route("POST", USER + "/own-wines/{wineId}/increment-quantity", auth="user")
def increment_quantity(req):
    """{locationId, quantity}: quantity is the change, added at locationId (null = unallocated)."""
    cellar = own_cellar(req)
    wine = own_wine(req, cellar)
    delta = int(req.body.get("quantity") or 0)
    location_id = req.body.get("locationId")
    if location_id is not None:
        cellar_location(cellar, location_id)
    if (wine.get("quantity") or 0) + delta < 0:
        raise ApiError(422, "Quantity cannot be negative")
    place(wine, location_id, delta)
    wine["quantity"] = (wine.get("quantity") or 0) + delta
    return own_wine_json(wine, req.user)


def add_wine(cellar, body, viewer):
    """Creates an own wine from a CreateCellarWineRequest, or adds bottles to body.ownWineId."""
    if body.get("ownWineId"):
        wine = get("ownWines", body["ownWineId"], "wine")
        wine["quantity"] = (wine.get("quantity") or 0) + int(body.get("quantity") or 0)
        return wine
    require(body, "wineName", "volume")
    catalogue = find("wines", body.get("wineCatalogueId"))
    wine = insert("ownWines", {
        "cellarId": cellar["id"], "wineId": catalogue and catalogue["id"], "wineName": body["wineName"],
        "manufacturerName": body.get("manufacturer"), "vintageNo": body.get("vintage"), "volume": body["volume"],
        "quantity": int(body.get("quantity") or 0), "purchasePriceWovat": body.get("purchasePriceWovat"),
        "purchasePriceWvat": body.get("purchasePriceWvat"), "sellingPrice": body.get("sellingPrice"),
        "sellingPricePerGlass": body.get("sellingPricePerGlass"), "isSoldByGlass": False,
        "isSellingPriceLocked": False, "currency": "NOK", "mainCategoryId": body.get("categoryId"),
        "categoryName": body.get("categoryName"), "countryId": body.get("countryCode"),
        "regionId": body.get("regionCode"), "subRegionId": None, "grapeId": body.get("grapeSortCode"),
        "drinkingWindowFrom": body.get("drinkingWindowFrom"), "drinkingWindowTo": body.get("drinkingWindowTo"),
        "buyingPlace": body.get("buyingPlace"), "comment": body.get("comment"), "purchaseNote": None,
        "imageUrl": body.get("wineImageUrl") or (catalogue or {}).get("imageUrl"), "isConfirmed": True,
        "isVisible": True, "createdAt": fmt_datetime(now())})
    if wine["quantity"] < 0:
        raise ApiError(422, "Quantity cannot be negative")
    return wine


@route("POST", USER + "/own-wines", auth="user")
def create_own_wine(req):
    return own_wine_json(add_wine(own_cellar(req), req.body, req.user), req.user)


@route("POST", USER + "/own-wines/bulk_create", auth="user")
def bulk_create(req):
    cellar = own_cellar(req)
    return [own_wine_json(add_wine(cellar, body, req.user), req.user) for body in req.body.get("wines") or []]


@route("POST", USER + "/own-wines/bulk_migrate", auth="user")
def bulk_migrate(req):
    """{migrations: [{ownWineId, sourceLocationId, destinationLocationId, quantity}]}; null = unallocated."""
    cellar = own_cellar(req)
    moved = None
    for move in req.body.get("migrations") or []:
        wine = get("ownWines", move["ownWineId"], "wine")
        if wine["cellarId"] != cellar["id"]:
            raise ApiError(404, "wine %s not found" % wine["id"])
        count = int(move.get("quantity") or 0)
        if count < 0:
            raise ApiError(422, "Validation failed", {"quantity": ["must not be negative"]})
        if count == 0:
            continue  # a row left at 0 moves nothing
        source, destination = move.get("sourceLocationId"), move.get("destinationLocationId")
        for location_id in (source, destination):
            if location_id is not None:
                cellar_location(cellar, location_id)
        place(wine, source, -count)
        place(wine, destination, count)
        moved = wine
    return own_wine_json(moved, req.user) if moved else None


@route("DELETE", USER + "/own-wines/{wineId}", auth="user")
def delete_own_wine(req):
    wine = own_wine(req, own_cellar(req))
    for spot in placements(wine):
        delete("ownWineLocations", spot)
    delete("ownWines", wine)
    return None


@route("DELETE", USER + "/own-wines", auth="user")
def delete_own_wines(req):
    cellar = own_cellar(req)
    for wine_id in [int(i) for i in req.query_list("includeId")]:
        wine = find("ownWines", wine_id)
        if wine and wine["cellarId"] == cellar["id"]:
            for spot in placements(wine):
                delete("ownWineLocations", spot)
            delete("ownWines", wine)
    return None


@route("POST", USER + "/own-wines/{wineId}/images", auth="user")
def own_wine_image(req):
    wine = own_wine(req, own_cellar(req))
    part = req.files.get("image") or next(iter(req.files.values()), None)
    if part is None:
        raise ApiError(422, "Validation failed", {"image": ["is required"]})
    wine["imageUrl"] = main.save_upload(part, "own-wine")
    return own_wine_json(wine, req.user)


# ---- the cellar's filter lists --------------------------------------------------------

def listed(req):
    return cellar_wines(get("cellars", req.id(), "cellar"))


@route("GET", "wine-cellars/cellars/{id}/main-categories")
def cellar_categories(req):
    ids = sorted({w["mainCategoryId"] for w in listed(req) if w.get("mainCategoryId")})
    return [dict(named("mainCategories", i), isFilterChecked=False) for i in ids if find("mainCategories", i)]


@route("GET", "wine-cellars/cellars/{id}/vintage-numbers")
def cellar_vintages(req):
    return sorted({w.get("vintageNo") or 0 for w in listed(req)}, reverse=True)


@route("GET", "wine-cellars/cellars/{id}/manufacturer-names")
def cellar_producers(req):
    return sorted({w["manufacturerName"] for w in listed(req) if w.get("manufacturerName")})


@route("GET", "wine-cellars/cellars/{id}/origin-dropdown")
def cellar_origins(req):
    out = {}
    for w in listed(req):
        country = find("countries", w.get("countryId"))
        if not country:
            continue
        region, sub = find("regions", w.get("regionId")), find("subRegions", w.get("subRegionId"))
        for label, region_id, sub_id in ((country["name"], None, None),
                                         (region and "%s, %s" % (region["name"], country["name"]), region and region["id"], None),
                                         (sub and "%s, %s" % (sub["name"], country["name"]), region and region["id"], sub and sub["id"])):
            if label:
                out[label] = {"label": label, "imageUrl": country.get("imageUrl"), "countryId": country["id"],
                              "regionId": region_id, "subRegionId": sub_id}
    return sorted(out.values(), key=lambda o: o["label"])


@route("GET", "wine-cellars/cellars/{id}/food-pairings")
def cellar_food(req):
    profiles = [find("mainProfiles", (find("wines", w.get("wineId")) or {}).get("mainProfileId")) for w in listed(req)]
    ids = sorted({f for p in profiles if p for f in p.get("foodIds", [])})
    return [dict(named("foods", i, "imageUrl"), isFilterChecked=False) for i in ids]


@route("GET", "wine-cellars/cellars/{id}/grapes")
def cellar_grapes(req):
    ids = sorted({w["grapeId"] for w in listed(req) if w.get("grapeId")})
    return [dict(named("grapes", i), isFilterChecked=False) for i in ids]


# ---- PDF wine list and its settings ---------------------------------------------------

DEFAULT_SETTINGS = {"bottleSizeFormat": "cl", "currentGlassSorting": 0, "currentSorting": 0, "fontSize": "NORMAL",
                    "footerNote": None, "headerOption": "logo", "hideCategoryLines": False, "hideWineLines": False,
                    "isExtraMargin": False, "logo": None,
                    "pdfFontConfig": {"body": "SourceSansPro", "subtitle": "SourceSansPro", "title": "FrankRuhlLibre"},
                    "repeatCategories": False, "showFooter": True, "showGlassColumn": True, "showNoteInList": False,
                    "showPageNumbers": True, "showQR": True, "showWineByGlass": True, "title": "Wine list"}


def wine_lists(cellar):
    """The cellar's PDF wine lists; a cellar gets its default list when it has none."""
    found = [l for l in rows("pdfWineLists") if l["cellarId"] == cellar["id"]]
    if not found:
        found = [insert("pdfWineLists", {"cellarId": cellar["id"], "isDefault": True, "hiddenOwnWineIds": [],
                                         "settings": dict(DEFAULT_SETTINGS, title=cellar["name"])})]
    return found


def wine_list_json(wine_list):
    cellar = get("cellars", wine_list["cellarId"], "cellar")
    return {"id": wine_list["id"], "isDefault": wine_list["isDefault"],
            "cellar": {k: cellar.get(k) for k in ("id", "name", "marketPricePermission", "createdAt", "updatedAt")}}


@route("GET", "wine-cellars/cellars/{cellarId}/pdf-wine-lists", auth="user")
def pdf_wine_lists(req):
    return [wine_list_json(l) for l in wine_lists(cellar_of(req))]


def owned_list(req, name):
    wine_list = get("pdfWineLists", req.id(name), "wine list")
    cellar = get("cellars", wine_list["cellarId"], "cellar")
    if req.user is None or cellar["userId"] != req.user["id"]:
        raise ApiError(403, "Not your wine list")
    return wine_list


@route("GET", "wine-cellars/pdf-wine-lists/{wineListId}/json-settings", auth="user")
def wine_list_settings(req):
    return owned_list(req, "wineListId")["settings"]


@route("POST", "wine-cellars/cellars/{cellarId}/pdf-wine-lists/{wineListId}/json-settings", auth="user")
def save_wine_list_settings(req):
    wine_list = owned_list(req, "wineListId")
    if wine_list["cellarId"] != cellar_of(req)["id"]:
        raise ApiError(404, "wine list %s not found" % wine_list["id"])
    wine_list["settings"] = {k: req.body.get(k, v) for k, v in DEFAULT_SETTINGS.items()}
    return None


def inclusions(cellar, wine_id):
    return [{"id": l["id"], "name": l["settings"].get("title") or "Wine list",
             "pdfWineListMid": None if wine_id in l["hiddenOwnWineIds"] else {"id": l["id"], "ownWineId": wine_id}}
            for l in wine_lists(cellar)]


@route("GET", USER + "/own-wines/{id}/pdf-wine-list-inclusions", auth="user")
def wine_list_inclusions(req):
    cellar = own_cellar(req)
    return inclusions(cellar, own_wine(req, cellar, "id")["id"])


@route("POST", "wine-cellars/cellars/{cellarId}/pdf-wine-lists/{pdfWineListId}/own-wine-visibility", auth="user")
def wine_visibility(req):
    cellar = cellar_of(req)
    wine_list = owned_list(req, "pdfWineListId")
    wine = get("ownWines", int(req.body.get("ownWineId") or 0), "wine")
    hidden = [i for i in wine_list["hiddenOwnWineIds"] if i != wine["id"]]
    wine_list["hiddenOwnWineIds"] = hidden if req.body.get("isVisible") else hidden + [wine["id"]]
    return inclusions(cellar, wine["id"])


# ---- stock counts --------------------------------------------------------------------------

def count_json(count):
    return {k: count[k] for k in ("id", "name", "date", "createdAt")} | {"cellar": {"id": count["cellarId"]}}


@route("GET", "wine-cellars/cellars/{cellarId}/stock-counts", auth="user")
def stock_counts(req):
    cellar = cellar_of(req)
    counts = sorted((c for c in rows("stockCounts") if c["cellarId"] == cellar["id"]),
                    key=lambda c: (c["date"], c["id"]), reverse=True)
    page = paginate(counts, req.query)
    page["rows"] = [count_json(c) for c in page["rows"]]
    return page


@route("POST", "wine-cellars/cellars/{cellarId}/stock-counts", auth="user")
def create_stock_count(req):
    cellar = cellar_of(req)
    require(req.body, "date")
    if not re.match(r"\d{4}-\d{2}-\d{2}", req.body["date"]):
        raise ApiError(422, "Validation failed", {"date": ["must be a date"]})
    return count_json(insert("stockCounts", {"cellarId": cellar["id"], "name": "Count %s" % req.body["date"][:10],
                                             "date": req.body["date"], "createdAt": fmt_datetime(now())}))


def cellar_count(req):
    cellar = cellar_of(req)
    count = get("stockCounts", req.id("stockCountId"), "stock count")
    if count["cellarId"] != cellar["id"]:
        raise ApiError(404, "stock count %s not found" % count["id"])
    return cellar, count


@route("DELETE", "wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}", auth="user")
def delete_stock_count(req):
    _, count = cellar_count(req)
    for record in [r for r in rows("stockCountRecords") if r["stockCountId"] == count["id"]]:
        delete("stockCountRecords", record)
    delete("stockCounts", count)
    return None


def record_json(record):
    wine = find("ownWines", record["ownWineId"]) or {}
    return {"id": record["id"], "wineName": wine.get("wineName") or "", "vintageNo": wine.get("vintageNo") or 0,
            "volume": wine.get("volume") or 0.75, "quantity": record["quantity"],
            "purchasePriceWovat": wine.get("purchasePriceWovat"), "remainingLitres": record["remainingLitres"]}


@route("GET", "wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records", auth="user")
def stock_count_records(req):
    """One row per own wine, with its record in this count when counted; ?includeUncounted=true keeps only
    the uncounted ones; ?searchString= matches the wine name. All rows come in one page."""
    cellar, count = cellar_count(req)
    text = (req.query.get("searchString") or "").lower()
    out = []
    for wine in sorted(cellar_wines(cellar), key=lambda w: w["wineName"].lower()):
        record = next((r for r in rows("stockCountRecords")
                       if r["stockCountId"] == count["id"] and r["ownWineId"] == wine["id"]), None)
        if text not in wine["wineName"].lower() or req.query.get("includeUncounted") == "true" and record:
            continue
        own = own_wine_json(wine, req.user)
        out.append({"recordType": "ownWine", "imageUrl": wine.get("imageUrl") or "",
                    "ownWine": {k: own[k] for k in ("id", "wineName", "quantity", "purchasePriceWovat", "comment",
                                                    "locations")} | {"vintageNo": wine.get("vintageNo") or 0,
                                                                     "volume": wine.get("volume") or 0.75,
                                                                     "remainingLitres": 0.0},
                    "stockCountRecord": record_json(record) if record else None})
    return {"count": len(out), "nextOwnWineName": None, "nextOwnWineId": None, "nextStockCountRecordName": None,
            "nextStockCountRecordId": None, "rows": out}


def apply_count(record, body):
    quantity = body.get("quantity")
    if quantity is None or int(quantity) < 0:
        raise ApiError(422, "Validation failed", {"quantity": ["must be 0 or more"]})
    record["quantity"], record["remainingLitres"] = int(quantity), float(body.get("remainingLitres") or 0)
    if body.get("cellarQuantityUpdate"):
        wine = get("ownWines", record["ownWineId"], "wine")
        wine["quantity"] = max(record["quantity"], wine["quantity"] - unallocated(wine))
    return record_json(record)


@route("POST", "wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records", auth="user")
def create_stock_count_record(req):
    cellar, count = cellar_count(req)
    wine = get("ownWines", int(req.body.get("ownWineId") or 0), "wine")
    if wine["cellarId"] != cellar["id"]:
        raise ApiError(404, "wine %s not found" % wine["id"])
    record = insert("stockCountRecords", {"stockCountId": count["id"], "ownWineId": wine["id"], "quantity": 0,
                                          "remainingLitres": 0.0})
    return apply_count(record, req.body)


def count_record(req):
    _, count = cellar_count(req)
    record = get("stockCountRecords", req.id("stockCountRecordId"), "record")
    if record["stockCountId"] != count["id"]:
        raise ApiError(404, "record %s not found" % record["id"])
    return record


@route("PATCH", "wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records/{stockCountRecordId}", auth="user")
def update_stock_count_record(req):
    return apply_count(count_record(req), req.body)


@route("DELETE", "wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records/{stockCountRecordId}", auth="user")
def delete_stock_count_record(req):
    delete("stockCountRecords", count_record(req))
    return None


# ---- receipt scanner -----------------------------------------------------------------------

LINE = re.compile(r"^\s*(?:(?P<qty>\d+)\s*[xX]\s+)?(?P<name>.*?)(?:\s+(?P<vintage>(?:19|20)\d\d))?"
                  r"(?:\s+(?P<price>\d+(?:[.,]\d+)?))?\s*$")


@route("POST", "receipt-scanner/file/{source}", auth="user")
def scan_invoice(req):
    """Stands in for OCR: each line "[N x] wine name [vintage] [price with VAT]" of a plain-text file becomes
    a scanned wine, matched to the catalogue wine whose name holds the line's name."""
    part = req.files.get("file") or next(iter(req.files.values()), None)
    if part is None:
        raise ApiError(422, "Validation failed", {"file": ["is required"]})
    try:
        text = part["data"].decode("utf-8")
    except UnicodeDecodeError:
        raise ApiError(422, "The invoice could not be read")
    out = []
    for line in text.splitlines():
        m = LINE.match(line)
        if not m or not m.group("name").strip():
            continue
        name = m.group("name").strip()
        vintage = int(m.group("vintage")) if m.group("vintage") else None
        price = float(m.group("price").replace(",", ".")) if m.group("price") else None
        matches = [w for w in rows("wines") if name.lower() in home.wine_json(w)["name"].lower()]
        if vintage:
            matches = [w for w in matches if get("vintages", w["vintageId"]).get("vintage") == vintage] or matches
        wine = home.wine_json(matches[0], req.user) if matches else None
        out.append({"scanned": {"wineName": name, "vintage": vintage, "quantity": int(m.group("qty") or 1),
                                "vinmonopoletId": wine and wine.get("vinmonopoletId"), "price": price,
                                "priceWovat": price and round(price / 1.25, 2),
                                "volume": wine and wine.get("volume")}, "wine": wine})
    if not out:
        raise ApiError(422, "No wines found on the invoice")
    return out
