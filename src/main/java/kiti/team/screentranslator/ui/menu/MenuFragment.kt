/*
 * Shows the drawer's four actions in a recycler list and runs the one that is tapped. onAttach
 * takes a MenuListener from the host context, and onViewCreated builds the items before initUI
 * hands them to the recycler's model builder. Each tap first asks the listener to close the
 * drawer, then dispatches on the item id. The ids are MenuType ordinals, so the list and
 * onItemClick stay matched through the enum.
 */
package kiti.team.screentranslator.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.FragmentMenuBinding
import kiti.team.screentranslator.menu
import kiti.team.screentranslator.models.MenuItem
import kiti.team.screentranslator.utils.DialogUtil

class MenuFragment : Fragment() {

    private lateinit var binding: FragmentMenuBinding
    private var listener: MenuListener? = null
    private lateinit var menuItems: List<MenuItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement MenuListener leaves listener null, and the close-drawer
        // call is then skipped.
        if (context is MenuListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order sets the display order; each id is its MenuType ordinal, so Privacy gets 3.
        menuItems = listOf(
            MenuItem(MenuType.Rating.ordinal, getString(R.string.rating), R.drawable.ic_star),
            MenuItem(MenuType.Share.ordinal, getString(R.string.share), R.drawable.ic_next),
            MenuItem(MenuType.Support.ordinal, getString(R.string.support_app), R.drawable.ic_customer_service),
            MenuItem(MenuType.Privacy.ordinal, getString(R.string.privacy_policy), R.drawable.ic_shield),
        )
        initUI()
    }

    private fun initUI() {
        binding.recyclerView.withModels {
            menuItems.forEach { item ->
                menu {
                    // The ordinal is also the model id, so the four ids run from 0 to 3 and never
                    // repeat.
                    id(item.id)
                    data(item)
                    listener {
                        // The drawer close is requested before the action starts.
                        listener?.onCloseDrawer()
                        onItemClick(item.id)
                    }
                }
            }
        }
    }

    private fun onItemClick(id: Int) {
        // Reordering MenuType shifts the ids on both sides together; an id that matches no branch
        // does nothing.
        if (id == MenuType.Rating.ordinal) {
            DialogUtil.openAppOnStore(requireActivity())
        } else if (id == MenuType.Share.ordinal) {
            DialogUtil.showShareDialog(requireContext())
        } else if (id == MenuType.Support.ordinal) {
            DialogUtil.showSendDialog(requireContext())
        } else if (id == MenuType.Privacy.ordinal) {
            navToWebView()
        }
    }

    private fun navToWebView() {
        findNavController().navigate(R.id.actionHomeToWebView)
    }

    interface MenuListener {
        fun onCloseDrawer()
    }

    /**
     * Only the ordinals are used here, serving as ids both in the list and in onItemClick.
     */
    enum class MenuType {
        Rating,
        Share,
        Support,
        Privacy
    }

    companion object {
        @JvmStatic
        fun newInstance() = MenuFragment()
    }
}
