"""Stand-in backend area "auth": Google sign-in and sign-up, e-mail verification, password recovery and the
user look-up by e-mail.
The Google ID token is read without checking a signature: any JWT-shaped token whose payload holds
"sub" and "email" (as the app's stand-in credential provider makes) stands for that Google account.
Mails (verification, password reset) are printed by main.mail as `MAIL <kind> to=<email> token=<token>`."""
import base64
import json

from main import ApiError, Reply, mail, new_token, paginate, require, route, rows
from start import create_account, session_json, user_by_email, user_json


def google_account(id_token):
    """{sub, email, name} of a Google ID token; 401 when it isn't one."""
    try:
        payload = id_token.split(".")[1]
        claims = json.loads(base64.urlsafe_b64decode(payload + "=" * (-len(payload) % 4)))
        if not claims.get("sub") or not claims.get("email"):
            raise ValueError
    except (IndexError, ValueError):
        raise ApiError(401, "Invalid Google ID token")
    return claims


def google_user(claims):
    return next((u for u in rows("users") if u.get("googleId") == claims["sub"]), None) or user_by_email(claims["email"])


@route("GET", "users")
def users(req):
    """Users in pages; ?email keeps only the account with that e-mail (the sign-in step asks whether
    an address has an account)."""
    found = rows("users")
    if "email" in req.query:
        found = [u for u in found if u["email"].lower() == req.query["email"].strip().lower()]
    return paginate((user_json(u, req.user) for u in found), req.query)


@route("POST", "auth/sign-in/google", auth="none")
def google_sign_in(req):
    """A session for the Google account's user; 403 when the account has no user yet (the app then asks for
    the user type and signs up)."""
    require(req.body, "idToken")
    claims = google_account(req.body["idToken"])
    user = google_user(claims)
    if user is None:
        raise ApiError(403, "No account for this Google user yet")
    user.update(googleId=claims["sub"], isVerified=True)
    return session_json(user)


@route("POST", "auth/sign-up/google", auth="none")
def google_sign_up(req):
    """Multipart fields of SignupRequestDto with googleIdToken: a verified account named as the Google
    account, signed in at once."""
    body = req.body
    require(body, "googleIdToken", "userType")
    claims = google_account(body["googleIdToken"])
    if google_user(claims):
        raise ApiError(422, "Validation failed", {"email": ["is already in use"]})
    name = (body.get("name") or "").strip() or claims.get("name") or claims["email"]
    user = create_account(body, req.files, fullName=name, email=claims["email"], password=None, isVerified=True,
                          googleId=claims["sub"])
    return Reply(201, session_json(user))


def user_with_token(kind, token):
    user = next((u for u in rows("users") if token and u.get(kind) == token), None)
    if user is None:
        raise ApiError(400, "The link is invalid or was already used", {"token": ["is invalid"]})
    return user


@route("GET", "auth/verify", auth="none")
def verify_email(req):
    user = user_with_token("verificationToken", req.query.get("token"))
    user.update(isVerified=True, verificationToken=None)
    return None


@route("POST", "auth/verification-mail", auth="none")
def resend_verification_mail(req):
    require(req.body, "email")
    user = user_by_email(req.body["email"])
    if user is None:
        raise ApiError(404, "No account with this e-mail", {"email": ["has no account"]})
    if user.get("isVerified"):
        raise ApiError(400, "E-mail already verified", {"email": ["is already verified"]})
    user["verificationToken"] = new_token()
    mail("verification", user["email"], user["verificationToken"])
    return None


@route("POST", "auth/password-recovery", auth="none")
def password_recovery(req):
    require(req.body, "email")
    user = user_by_email(req.body["email"])
    if user is None:
        raise ApiError(404, "No account with this e-mail", {"email": ["has no account"]})
    user["passwordResetToken"] = new_token()
    mail("password-reset", user["email"], user["passwordResetToken"])
    return None


@route("POST", "auth/password-reset", auth="none")
def password_reset(req):
    require(req.body, "token", "password")
    user = user_with_token("passwordResetToken", req.body["token"])
    user.update(password=req.body["password"], passwordResetToken=None)
    return None
