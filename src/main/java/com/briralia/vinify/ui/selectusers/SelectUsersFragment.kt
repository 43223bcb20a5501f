/*
 * Seeds the ViewModel's selection from the navigation arguments on first creation only, then lists
 * search results with a check on every user already selected. Each change of search text runs a
 * new search, and ticking a row reports that user and the new state to the ViewModel. Every
 * emission of the selection is sent back at once as the "selectUsers" result, so the caller holds
 * the latest selection whenever this screen is left.
 */
package com.briralia.vinify.ui.selectusers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.briralia.vinify.R
import com.briralia.vinify.data.models.User
import com.briralia.vinify.databinding.SelectUserItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Picks the users to tag in a tasting note; the picked users go back as the "selectUsers" result.
 */
@AndroidEntryPoint
class SelectUsersFragment : Hilt_SelectUsersFragment(R.layout.fragment_select_users) {

    private val args: SelectUsersFragmentArgs by navArgs()
    private val viewModel: SelectUsersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after a configuration change the ViewModel keeps its selection,
        // and seeding again would replace the user's edits with the arguments.
        if (savedInstanceState == null) viewModel.setSelectedUsers(args.selectedUsers.toList())

        view.requireViewById<MaterialToolbar>(R.id.select_users_toolbar).apply {
            setNavigationIcon(R.drawable.ic_toolbar_arrow_back)
            // Going back needs no extra step, since the result is already set on each selection
            // change.
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        val usersAdapter = UsersAdapter { user, isChecked -> viewModel.onUserChecked(user, isChecked) }
        view.requireViewById<RecyclerView>(R.id.select_users_list).apply {
            adapter = usersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        view.requireViewById<SearchView>(R.id.select_users_search).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit does not search again; the text-change callback has already searched for this
            // text.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text is searched as an empty string.
                viewModel.searchUsers(newText.orEmpty())
                return true
            }
        })
        // The first search runs for empty text, as no text change has fired yet.
        viewModel.searchUsers("")

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission of either flow re-pairs every user with whether its id is in the
                // selection, e.g. users A and B with A selected give (A, true) and (B, false);
                // matching is by id, not by equality.
                viewModel.users.combine(viewModel.selectedUsers) { users, selected ->
                    users.map { it to selected.any { tagged -> tagged.id == it.id } }
                }.collect { usersAdapter.submitList(it) }
            }
        }
        // Runs for the whole view lifecycle, not only while started, and each new result under the
        // key replaces the previous one, so the caller receives the last selection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedUsers.collect {
                setFragmentResult("selectUsers", bundleOf("selectedUsers" to it.toTypedArray()))
            }
        }
    }

    private class UsersAdapter(private val onChecked: (User, Boolean) -> Unit) :
        ListAdapter<Pair<User, Boolean>, UsersAdapter.UserViewHolder>(object : DiffUtil.ItemCallback<Pair<User, Boolean>>() {
            /**
             * Same row when ids match; contents compare the whole pair, so a change in the checked
             * flag alone redraws the row.
             */
            override fun areItemsTheSame(oldItem: Pair<User, Boolean>, newItem: Pair<User, Boolean>) = oldItem.first.id == newItem.first.id
            override fun areContentsTheSame(oldItem: Pair<User, Boolean>, newItem: Pair<User, Boolean>) = oldItem == newItem
        }) {

        inner class UserViewHolder(val binding: SelectUserItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserViewHolder(SelectUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) = with(holder.binding) {
            val (user, isSelected) = getItem(position)
            userName.text = user.fullName
            /**
             * A missing job title shows as empty text, replacing anything left from a recycled
             * row.
             */
            userStatus.text = user.jobTitle.orEmpty()
            expertCheckmark.isVisible = user.isExpert
            Glide.with(root).load(user.profileImageUrl).centerCrop().into(userImage)
            /**
             * The listener is removed before setting isChecked, so restoring a recycled row's
             * state does not report a tick the user never made.
             */
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = isSelected
            checkbox.setOnCheckedChangeListener { _, isChecked -> onChecked(user, isChecked) }
        }
    }
}
