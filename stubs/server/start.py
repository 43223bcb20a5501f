"""Stand-in backend area "start": the routes the app calls as it starts and signs in. App version check,
log-in, minimal sign-up (with its verification mail), the current user and user profiles, token exchange and
refresh, and push (Firebase) token registration. Also user_json, the user shape other areas embed."""
import datetime
import re

from main import (ApiError, Reply, access_tokens, delete, fmt_datetime, get, insert, issue_session, mail, new_token,
                  now, refresh_tokens, require, route, rows, save_upload)


def notes_of(user, viewer):
    """The user's tasting notes the viewer may see (private ones only to their author)."""
    return [n for n in rows("tastingNotes") if n["userId"] == user["id"]
            and (not n.get("isPrivate") or (viewer and viewer["id"] == user["id"]))]


def user_json(user, viewer=None):
    """One user, in the shape both the legacy User model and core UserDto read (their non-null strings, hidden
    or unset, as ""); its allTime, lastYear and lastWeek are ranks, as on the boards."""
    import places  # it imports this module
    is_self = viewer is not None and viewer["id"] == user["id"]
    notes = notes_of(user, viewer)
    rated = [n["points"] for n in notes if n.get("points") is not None]
    cutoff = lambda days: now() - datetime.timedelta(days=days)
    follow = next((f for f in rows("follows") if viewer and f["followerId"] == viewer["id"]
                   and f["userId"] == user["id"]), None)
    note_ids = {n["id"] for n in notes}
    out = {k: user.get(k) for k in (
        "id", "fullName", "bio", "jobTitle", "webUrl", "instagramUsername", "userType", "viewCurrency",
        "isExpert", "isNewsSubscribed", "isDeactivated", "location")}
    out.update({
        "email": user["email"] if is_self else "",
        "profileImageUrl": user.get("profileImageUrl") or "",
        "googleId": user.get("googleId") if is_self else None,
        "appleId": user.get("appleId") if is_self else None,
        "lastRead": user.get("lastRead") if is_self else None,
        "tastingNotesLastRead": user.get("tastingNotesLastRead") if is_self else None,
        "favoriteStores": [dict(s, isFavorite=True) for s in rows("stores") if s["id"] in user.get("favoriteStoreIds", [])],
        "numberOfNotes": len(notes),
        "numberOfLikes": sum(1 for like in rows("likes") if like["tastingNoteId"] in note_ids),
        "numberOfBookmarks": sum(1 for b in rows("bookmarks") if b["userId"] == user["id"]),
        "numberOfFollowers": sum(1 for f in rows("follows") if f["userId"] == user["id"]),
        "numberOfFollowings": sum(1 for f in rows("follows") if f["followerId"] == user["id"]),
        "follow": {"id": follow["id"]} if follow else None,
        "allTime": places.rank_in(user["id"], places.note_counts()),
        "lastYear": places.rank_in(user["id"], places.note_counts(cutoff(365))),
        "lastWeek": places.rank_in(user["id"], places.note_counts(cutoff(7))),
        "averagePoints": round(sum(rated) / len(rated)) if rated else None,
    })
    return out


def session_json(user):
    access, refresh = issue_session(user)
    return {"access_token": access, "refresh_token": refresh, "user": user_json(user, user)}


# ---- app version ---------------------------------------------------------------------------------

@route("GET", "app-versions", auth="none")
def latest_app_version(req):
    versions = [v for v in rows("appVersions") if v["deviceType"] == req.query.get("deviceType", "android")]
    if not versions:
        raise ApiError(404, "No version for this device type")
    latest = max(versions, key=lambda v: (v["createdAt"], v["id"]))
    return {k: latest.get(k) for k in ("deviceType", "version", "notes", "forceUpdate")}


@route("POST", "app-versions", auth="none")
def publish_app_version(req):
    """Publishes a release (as the backend's admin would); lets a test announce an update."""
    require(req.body, "deviceType", "version")
    row = insert("appVersions", {"deviceType": req.body["deviceType"], "version": req.body["version"],
                                 "notes": req.body.get("notes") or "", "forceUpdate": bool(req.body.get("forceUpdate")),
                                 "createdAt": fmt_datetime(now())})
    return Reply(201, row)


# ---- sign-up and log-in --------------------------------------------------------------------------

def user_by_email(email):
    return next((u for u in rows("users") if u["email"].lower() == (email or "").strip().lower()), None)


@route("POST", "auth/log-in", auth="none")
def log_in(req):
    require(req.body, "email", "password")
    user = user_by_email(req.body["email"])
    if user is None or user.get("password") != req.body["password"]:
        raise ApiError(400, "Wrong e-mail or password", {"password": ["Wrong e-mail or password"]})
    if not user.get("isVerified"):
        raise ApiError(403, "E-mail not verified", {"email": ["E-mail not verified"]})
    return session_json(user)


def create_account(body, files, **fields):
    """A new user from SignupRequestDto's fields (and, for a business account, the tasting location it
    runs) with an empty cellar; **fields override (e.g. email, googleId, isVerified for a Google sign-up)."""
    upload = lambda name: save_upload(files[name], "user") if name in files else None
    user = insert("users", dict({
        "fullName": (body.get("name") or "").strip(), "email": (body.get("email") or "").strip(),
        "password": body.get("password"), "isVerified": False, "userType": body.get("userType") or "Private user",
        "isExpert": False, "bio": body.get("bio") or None, "jobTitle": body.get("wineName") or None,
        "webUrl": body.get("website") or None, "instagramUsername": body.get("instagramUrl") or None,
        "location": body.get("location") or None, "viewCurrency": "NOK", "googleId": None, "appleId": None,
        "profileImageUrl": upload("image"), "isNewsSubscribed": str(body.get("subscribed")).lower() == "true",
        "isDeactivated": False, "favoriteStoreIds": [], "lastRead": None, "tastingNotesLastRead": None,
        "pushSettings": {"likeNotif": True, "newNoteNotif": True}, "createdAt": fmt_datetime(now())}, **fields))
    location = None
    if body.get("tastingLocationName"):
        location = insert("tastingLocations", {
            "name": body["tastingLocationName"], "displayName": body["tastingLocationName"],
            "type": user["userType"], "userId": user["id"], "address": body.get("tastingLocationAddress"),
            "lat": float(body.get("tastingLocationLat") or 0), "long": float(body.get("tastingLocationLong") or 0),
            "description": body.get("tastingLocationBio"), "webUrl": body.get("tastingLocationWebUrl"),
            "menuUrl": body.get("tastingLocationMenuUrl"), "bookingUrl": body.get("tastingLocationBookingUrl"),
            "instagramUsername": body.get("tastingLocationInstagramUrl"), "isVerified": False,
            "isWineListPublic": str(body.get("tastingLocationIsWineListPublic")).lower() == "true",
            "imageUrl": upload("tastingLocationImage"), "logoUrl": upload("tastingLocationLogo"),
            "createdAt": user["createdAt"]})
    insert("cellars", {
        "userId": user["id"], "tastingLocationId": location and location["id"],
        "name": location["name"] if location else "%s's cellar" % (user["fullName"].split() or [""])[0],
        "winesLimit": 2000 if location else 500, "baseCurrency": "NOK", "includeVat": True, "glassSize": 0.15,
        "marketPricePermission": False, "isNanopos": False, "isLightSpeed": False, "footer": None,
        "imageUrl": "/uploads/placeholder.png", "createdAt": user["createdAt"], "updatedAt": user["createdAt"],
        "listUpdatedAt": user["createdAt"]})
    return user


@route("POST", "auth/sign-up", auth="none")
def sign_up(req):
    """Multipart (or JSON) fields of SignupRequestDto; creates an unverified account and mails its token."""
    require(req.body, "name", "email", "password")
    email = req.body["email"].strip()
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(422, "Validation failed", {"email": ["is not a valid e-mail address"]})
    if user_by_email(email):
        raise ApiError(422, "Validation failed", {"email": ["is already in use"]})
    user = create_account(req.body, req.files, verificationToken=new_token())
    mail("verification", email, user["verificationToken"])
    return Reply(201)


# ---- tokens --------------------------------------------------------------------------------------

@route("POST", "auth/access-token/exchange", auth="user")
def exchange_token(req):
    """A legacy access token (no refresh token yet) for a new session; the old token stops working."""
    access_tokens.pop(req.token, None)
    return session_json(req.user)


@route("POST", "auth/access-token/refresh", auth="none")
def refresh_token(req):
    """A new access token for the user's refresh token (sent while the access token has expired)."""
    require(req.body, "refreshToken", "userId")
    if refresh_tokens.get(req.body["refreshToken"]) != req.body["userId"]:
        raise ApiError(401, "Refresh token is invalid")
    return session_json(get("users", req.body["userId"], "user"))


# ---- the current user and profiles ---------------------------------------------------------------

@route("GET", "auth/viewer", auth="user")
def viewer(req):
    return user_json(req.user, req.user)


@route("GET", "users/{id}/profile")
def profile(req):
    return user_json(get("users", req.id(), "user"), req.user)


@route("GET", "users/{id}/profile/v2")
def profile_stats(req):
    user = get("users", req.id(), "user")
    notes = notes_of(user, req.user)
    return {
        "ratingsCount": sum(1 for n in notes if n.get("points") is not None),
        "tastingsCount": sum(1 for n in notes if n.get("points") is None),
        "recommendationsCount": sum(1 for r in rows("tastingLocationNotes") if r["userId"] == user["id"]),
        "followersCount": sum(1 for f in rows("follows") if f["userId"] == user["id"]),
        "followingCount": sum(1 for f in rows("follows") if f["followerId"] == user["id"]),
    }


# ---- push tokens ---------------------------------------------------------------------------------

def firebase_token_json(row):
    return {k: row[k] for k in ("id", "token", "userId", "lang", "lastUse", "updatedAt", "createdAt")}


@route("POST", "users/{id}/firebase-tokens", auth="user")
def add_firebase_token(req):
    """Registers a device's push token for the user (the same token again only updates it)."""
    if req.id() != req.user["id"]:
        raise ApiError(403, "Not your account")
    require(req.body, "token", "lang")
    stamp = fmt_datetime(now())
    row = next((t for t in rows("firebaseTokens") if t["token"] == req.body["token"]), None)
    if row is None:
        row = insert("firebaseTokens", {"token": req.body["token"], "createdAt": stamp})
    row.update(userId=req.user["id"], lang=req.body["lang"], lastUse=stamp, updatedAt=stamp)
    return firebase_token_json(row)


def own_firebase_token(req):
    row = get("firebaseTokens", req.id(), "firebase token")
    if row["userId"] != req.user["id"]:
        raise ApiError(403, "Not your token")
    return row


@route("PATCH", "firebase-tokens/{id}", auth="user")
def update_firebase_token(req):
    row = own_firebase_token(req)
    require(req.body, "token", "lang")
    stamp = fmt_datetime(now())
    row.update(token=req.body["token"], lang=req.body["lang"], lastUse=stamp, updatedAt=stamp)
    return firebase_token_json(row)


@route("DELETE", "firebase-tokens/{id}", auth="user")
def delete_firebase_token(req):
    delete("firebaseTokens", own_firebase_token(req))
    return None
