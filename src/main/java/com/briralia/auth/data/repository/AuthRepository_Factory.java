/*
 * Assembles AuthRepository for Dagger from seven providers: the AuthApi and UsersApi interfaces, a
 * UserDto-to-User mapper, the three request-to-DTO mappers for authenticate, Google sign-in and
 * signup, and a SessionDto-to-Session mapper. The constructor only stores the providers. get()
 * resolves all seven in a fixed order and hands them to newInstance, which passes them
 * positionally to the AuthRepository constructor. The parameter lists of the constructor, create,
 * newInstance and AuthRepository therefore have to keep matching each other.
 */
package com.briralia.auth.data.repository;

import com.briralia.auth.data.api.AuthApi;
import com.briralia.auth.data.mapper.AuthenticateRequestToAuthenticateRequestDtoMapper;
import com.briralia.auth.data.mapper.GoogleSignInRequestToGoogleSignInRequestDtoMapper;
import com.briralia.auth.data.mapper.SignupRequestToSignupRequestDtoMapper;
import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper;
import com.briralia.core.data.mapper.user.UserDtoToUserMapper;
import com.briralia.core.data.remote.api.UsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<UserDtoToUserMapper> userDtoToUserMapperProvider;

  /**
   * The three request-mapper providers below hold distinct types, and each one maps exactly one
   * kind of request. get() resolves all three even when the built repository is later used for
   * only one sign-in path.
   */
  private final Provider<AuthenticateRequestToAuthenticateRequestDtoMapper> authenticateRequestToAuthenticateRequestDtoMapperProvider;

  private final Provider<GoogleSignInRequestToGoogleSignInRequestDtoMapper> googleSignInRequestToGoogleSignInRequestDtoMapperProvider;

  private final Provider<SignupRequestToSignupRequestDtoMapper> signupRequestToSignupRequestDtoMapperProvider;

  private final Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<UserDtoToUserMapper> userDtoToUserMapperProvider,
      Provider<AuthenticateRequestToAuthenticateRequestDtoMapper> authenticateRequestToAuthenticateRequestDtoMapperProvider,
      Provider<GoogleSignInRequestToGoogleSignInRequestDtoMapper> googleSignInRequestToGoogleSignInRequestDtoMapperProvider,
      Provider<SignupRequestToSignupRequestDtoMapper> signupRequestToSignupRequestDtoMapperProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider) {
    this.authApiProvider = authApiProvider;
    this.usersApiProvider = usersApiProvider;
    this.userDtoToUserMapperProvider = userDtoToUserMapperProvider;
    this.authenticateRequestToAuthenticateRequestDtoMapperProvider = authenticateRequestToAuthenticateRequestDtoMapperProvider;
    this.googleSignInRequestToGoogleSignInRequestDtoMapperProvider = googleSignInRequestToGoogleSignInRequestDtoMapperProvider;
    this.signupRequestToSignupRequestDtoMapperProvider = signupRequestToSignupRequestDtoMapperProvider;
    this.sessionDtoToSessionMapperProvider = sessionDtoToSessionMapperProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are read left to right in argument order. If one throws, the providers after it
    // are not called and no AuthRepository is built. Each successful call yields a new repository.
    return newInstance(authApiProvider.get(), usersApiProvider.get(), userDtoToUserMapperProvider.get(), authenticateRequestToAuthenticateRequestDtoMapperProvider.get(), googleSignInRequestToGoogleSignInRequestDtoMapperProvider.get(), signupRequestToSignupRequestDtoMapperProvider.get(), sessionDtoToSessionMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, with an identical parameter list. Like the constructor,
   * it stores providers without resolving any of them, so missing or failing bindings show up only
   * when get() is called.
   */
  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<UserDtoToUserMapper> userDtoToUserMapperProvider,
      Provider<AuthenticateRequestToAuthenticateRequestDtoMapper> authenticateRequestToAuthenticateRequestDtoMapperProvider,
      Provider<GoogleSignInRequestToGoogleSignInRequestDtoMapper> googleSignInRequestToGoogleSignInRequestDtoMapperProvider,
      Provider<SignupRequestToSignupRequestDtoMapper> signupRequestToSignupRequestDtoMapperProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider) {
    return new AuthRepository_Factory(authApiProvider, usersApiProvider, userDtoToUserMapperProvider, authenticateRequestToAuthenticateRequestDtoMapperProvider, googleSignInRequestToGoogleSignInRequestDtoMapperProvider, signupRequestToSignupRequestDtoMapperProvider, sessionDtoToSessionMapperProvider);
  }

  /**
   * Used by get(), and callable directly with already-built dependencies. It performs no null
   * checks of its own and passes every argument straight to the AuthRepository constructor.
   */
  public static AuthRepository newInstance(AuthApi authApi, UsersApi usersApi,
      UserDtoToUserMapper userDtoToUserMapper,
      AuthenticateRequestToAuthenticateRequestDtoMapper authenticateRequestToAuthenticateRequestDtoMapper,
      GoogleSignInRequestToGoogleSignInRequestDtoMapper googleSignInRequestToGoogleSignInRequestDtoMapper,
      SignupRequestToSignupRequestDtoMapper signupRequestToSignupRequestDtoMapper,
      SessionDtoToSessionMapper sessionDtoToSessionMapper) {
    return new AuthRepository(authApi, usersApi, userDtoToUserMapper, authenticateRequestToAuthenticateRequestDtoMapper, googleSignInRequestToGoogleSignInRequestDtoMapper, signupRequestToSignupRequestDtoMapper, sessionDtoToSessionMapper);
  }
}
