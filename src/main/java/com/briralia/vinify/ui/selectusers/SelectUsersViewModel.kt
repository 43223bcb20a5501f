/*
 * Holds the users found by a search and the users picked for tagging, both exposed read-only as
 * StateFlows. searchUsers fetches users matching the trimmed text and keeps only the newest search
 * running. onUserChecked adds or removes a pick by id, while setSelectedUsers replaces all picks
 * at once.
 */
package com.briralia.vinify.ui.selectusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The users found for the typed name and the ones picked to be tagged in a tasting note.
 */
@HiltViewModel
class SelectUsersViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    private val _users = MutableStateFlow<List<User>>(emptyList())
    val users = _users.asStateFlow()

    private val _selectedUsers = MutableStateFlow<List<TaggedUser>>(emptyList())
    val selectedUsers = _selectedUsers.asStateFlow()

    /**
     * The search in progress; each new call cancels it and takes its place, so results of a
     * superseded search stop arriving.
     */
    private var searchJob: Job? = null

    fun setSelectedUsers(users: List<TaggedUser>) {
        _selectedUsers.value = users
    }

    fun searchUsers(query: String) = viewModelScope.launch {
        // Reads the login preferences once per search; with no stored access token, getUsers is
        // passed null.
        val token = preferencesManager.loginPreferencesFlow.first().accessToken?.let { "Bearer $it" }
        // Only Success results change the list, and a missing payload or rows gives an empty list;
        // loading and error states keep the last results.
        userRepository.getUsers(mapOf("searchString" to query.trim()), token).collectLatest { resource ->
            if (resource is Resource.Success) _users.value = resource.data?.payload?.rows.orEmpty()
        }
    }.also { searchJob?.cancel(); searchJob = it }

    fun onUserChecked(user: User, isChecked: Boolean) {
        // Removing by id first keeps each user at most once: with picks [A, B], checking A gives
        // [B, A], and unchecking B then gives [A].
        val others = _selectedUsers.value.filter { it.id != user.id }
        _selectedUsers.value =
            if (isChecked) others + TaggedUser(user.id, user.fullName, user.profileImageUrl, user.isExpert) else others
    }
}
