/*
 * Shows a featured wine in a fragment. It observes LiveData from a view model shared with the host
 * activity and fills the view only when the result has a payload. fillViewWithData wires the
 * share, article, profile and back buttons and maps the expert average points to a rating label
 * through getRatingTypeText. The toolbar gets its navigation setup and menu in onViewCreated. When
 * there is no article link, fillViewWithData later clears that menu and disables both article
 * actions.
 */
package com.briralia.vinify.ui.wineofweek

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineOfTheWeek
import com.briralia.vinify.data.models.getName
import com.briralia.vinify.databinding.WineOfTheWeekFragmentBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding

/**
 * Lower bounds of the rating bands used by getRatingTypeText. Each band runs from its bound up to,
 * but not including, the next higher bound.
 */
const val MIN_96_POINTS = 96
const val MIN_93_POINTS = 93
const val MIN_90_POINTS = 90
const val MIN_87_POINTS = 87
const val MIN_84_POINTS = 84
const val MIN_80_POINTS = 80
const val MIN_70_POINTS = 70
const val MIN_60_POINTS = 60

/**
 * Inclusive upper limit of the highest band, so a score of exactly 100 still maps to the top
 * label.
 */
const val TOP_POINTS = 100

class WineOfTheWeekFragment : BaseFragment(R.layout.wine_of_the_week_fragment) {

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity share
     * one instance and its loaded data.
     */
    private val viewModel: WineOfTheWeekViewModel by activityViewModels()
    private val binding by viewBinding(WineOfTheWeekFragmentBinding::bind)

    private var shareMenuItem: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Values are only delivered once the view is started, so the menu inflated by
        // setupToolbarWithNav exists before fillViewWithData can clear it.
        viewModel.wineOfTheWeek.observe(viewLifecycleOwner) {
            it.data?.payload?.let { wineOfTheWeek -> fillViewWithData(wineOfTheWeek) }
        }

        setupToolbarWithNav()
        setHasOptionsMenu(true)
    }

    private fun fillViewWithData(wineOfTheWeek: WineOfTheWeek) {
        with(binding) {
            wineOfTheWeekToolbar.title = wineOfTheWeek.wine.getName()
            Glide.with(requireContext())
                .load(wineOfTheWeek.imageUrl)
                .into(imageContainer)

            // Without a link, the share button is dimmed and disabled, the toolbar menu is emptied
            // and the article button is greyed out. With a link, both buttons get click handlers
            // instead.
            if (wineOfTheWeek.articleLink == null) {
                shareButton.apply {
                    isEnabled = false
                    alpha = 0.3f
                }

                // The menu item reference is dropped together with the menu so that it does not
                // keep pointing at a removed item.
                binding.wineOfTheWeekToolbar.menu.clear()
                shareMenuItem = null

                disableArticleButton()
            } else {
                shareButton.setOnSafeClickListener { shareArticleLink(wineOfTheWeek.articleLink) }

                viewArticleButton.setOnSafeClickListener {
                    requireContext().openBrowser(wineOfTheWeek.articleLink)
                }
            }

            viewProfileButton.setOnSafeClickListener { openWineProfile(wineOfTheWeek.wine.id) }

            wineType.text = wineOfTheWeek.wine.category?.name
            wineName.text = wineOfTheWeek.wine.getName()

            val ratings = wineOfTheWeek.wine.vintage.expertAveragePoints
            wineOfTheWeekRating.text = "$ratings"

            val numberOfRates = wineOfTheWeek.wine.vintage.expertNumberOfRates
            // A score of 0 or less hides the label rather than showing the lowest band. For
            // example, 94 shows rating_93_95.
            if (ratings > 0) {
                expertRatingType.show()
                expertRatingType.text = getString(getRatingTypeText(ratings))
            } else {
                expertRatingType.hide()
            }

            // Chooses the plural string only for more than one rate, so 0 and 1 both use the
            // singular form. For example, 3 rates gives "3 " followed by the plural text.
            val numberOfExpertRates = if (wineOfTheWeek.wine.vintage.expertNumberOfRates > 1) {
                getString(R.string.number_of_expert_rates_multiple)
            } else {
                getString(R.string.number_of_expert_rates_single)
            }
            expertRatingNumber.text = "$numberOfRates $numberOfExpertRates"
            wineOfTheWeekDescription.text = wineOfTheWeek.description
            wineOfTheWeekReviewer.text =
                "- ${wineOfTheWeek.reviewerName} @ ${wineOfTheWeek.location}"

            backButton.setOnSafeClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying the link and wraps it in a chooser so the
     * user picks the target app.
     */
    private fun shareArticleLink(articleLink: String?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Sharing Article Link")
            putExtra(Intent.EXTRA_TEXT, articleLink)
        }

        startActivity(Intent.createChooser(shareIntent, "Ukens vintips!"))
    }

    /**
     * Checks the bands from highest to lowest, so the first matching range wins. Any score below
     * 60 or above 100 falls through to rating_50_59.
     */
    private fun getRatingTypeText(ratings: Int): Int {
        return if (ratings in MIN_96_POINTS..TOP_POINTS) {
            R.string.rating_96_100
        } else if (ratings in MIN_93_POINTS until MIN_96_POINTS) {
            R.string.rating_93_95
        } else if (ratings in MIN_90_POINTS until MIN_93_POINTS) {
            R.string.rating_90_92
        } else if (ratings in MIN_87_POINTS until MIN_90_POINTS) {
            R.string.rating_87_89
        } else if (ratings in MIN_84_POINTS until MIN_87_POINTS) {
            R.string.rating_84_86
        } else if (ratings in MIN_80_POINTS until MIN_84_POINTS) {
            R.string.rating_80_83
        } else if (ratings in MIN_70_POINTS until MIN_80_POINTS) {
            R.string.rating_70_79
        } else if (ratings in MIN_60_POINTS until MIN_70_POINTS) {
            R.string.rating_60_69
        } else {
            R.string.rating_50_59
        }
    }

    /**
     * Navigates by URI instead of by destination id, so the wine profile destination is resolved
     * through its deep link pattern, with wineId passed as a query parameter.
     */
    private fun openWineProfile(wineId: Int) {
        val request = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse("vinify-app://wine-profile?wineId=$wineId"))
            .build()

        findNavController().navigate(request)
    }

    /**
     * Swaps the button's colours as well as disabling it, so the disabled state is visible.
     */
    private fun disableArticleButton() {
        binding.viewArticleButton.apply {
            setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.user_rating_fill_color, null)
            )
            setTextColor(
                ResourcesCompat.getColor(resources, R.color.user_rating_border_color, null)
            )

            isEnabled = false
        }
    }

    private fun setupToolbarWithNav() {
        val navController = findNavController()
        // With no openable layout and a fallback that returns false, navigating up only goes
        // through the nav controller, and only the graph's start destination counts as top level.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        with(binding.wineOfTheWeekToolbar) {
            setupWithNavController(navController, appBarConfiguration)
            navigationIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_event_back,
                null
            )

            inflateMenu(R.menu.event_toolbar_items)
            // getItem(0) assumes event_toolbar_items defines at least one item. It keeps that
            // first item so fillViewWithData can drop it.
            shareMenuItem = menu.getItem(0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs because setHasOptionsMenu(true) was called. It fills the host's options menu, which
        // is separate from the toolbar menu inflated in setupToolbarWithNav.
        inflater.inflate(R.menu.share_item_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun isBottomNavHidden() = true
    override fun isLightStatusBar() = false
}
