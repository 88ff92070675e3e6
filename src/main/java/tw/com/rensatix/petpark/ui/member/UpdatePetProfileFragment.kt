/*
 * Lets the member edit pet information. It binds a cached or freshly loaded profile into the view
 * model, then derives the pet list and the per-species counts from the profile's custom
 * attributes. It also shows an add-pet footer carrying a remaining-pet hint. Edits go through
 * updateCustomAttribute, which copies the profile, sets or appends one attribute and sends the
 * result to updateProfile. setupViews fixes the order of work: bind the profile, set the category
 * listeners, load the attribute metadata, then attach petAdapter to the list.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import app.ui.click.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CustomAttribute
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.FragmentEditPetProfileBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.ui.login.viewmodel.PetAttributeMapper
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.utils.AppState

/**
 * 更新寵物資料
 */
class UpdatePetProfileFragment : BaseBindingFragment<FragmentEditPetProfileBinding>() {
    /**
     * The footer is inflated on the first showAddPetFooter call and reused after that. It is added
     * to the adapter only once, and later calls just change its text and listener.
     */
    var footerView: View? = null
    /**
     * A value of -1 marks a count that has not been read yet. bindProfile sets each count only
     * while it is still -1, so the first bound profile wins.
     */
    var dogCount = -1
    var catCount = -1
    var otherCount = -1

    fun showAddPetFooter(petCount: Int) {
        try {
            if (null == footerView) {
                footerView = View.inflate(requireContext(), R.layout.layout_add_pet, null)
                val lightAdapter = this.petAdapter
                lightAdapter.setFooterView(footerView!!)
            }

            var dataHint = ""
            // A count of 2 gives member_more_pets_one and 1 gives member_more_pets_two. Any other
            // value, 0 or 3 included, gives member_more_pets_three. The chosen text fills the
            // placeholder in member_more_pets_information_can_be_added.
            when (petCount) {
                2 -> dataHint = resources.getString(R.string.member_more_pets_one)
                1 -> dataHint = resources.getString(R.string.member_more_pets_two)
                else -> dataHint = resources.getString(R.string.member_more_pets_three)
            }
            val str = resources.getString(R.string.member_more_pets_information_can_be_added)
            val hint = String.format(str, dataHint)
            val remainCountView = footerView!!.findViewById<AppCompatTextView>(R.id.remain_count_tv)
            remainCountView.text = hint
            // The click listener is replaced on every call and receives this fragment and the hint
            // view.
            footerView!!.findViewById<MaterialButton?>(R.id.no_agree_tv)!!
                .setOnClickListener(ClickDispatcher(2, this, remainCountView))
        } catch (e: Exception) {
            // Any failure is printed and the method returns at once. One example is requireContext
            // throwing when the fragment is detached.
            e.printStackTrace()
            return
        }
    }

    val viewModel: EditProfileViewModel by viewModels()
    /**
     * Lazy, so the adapter and its row listeners are built once (PetProfileAdapterFactory): next
     * step saves the row's pet, and the delete icon opens the delete dialog for that position and
     * item.
     */
    val petAdapter: PetProfileAdapter by lazy {
        PetProfileAdapterFactory(this).invoke() as PetProfileAdapter
    }

    companion object {

        @JvmStatic
        fun showPetProfileDialog(
            fragment: UpdatePetProfileFragment,
            view: View,
            position: Int,
            item: PetProfile,
            adapter: PetProfileAdapter
        ) {
            // The dialog binder gets the row's view, position and pet, plus a
            // PetProfileListUpdater for this adapter. The dialog is cancellable and centred, with
            // the black30 mask.
            val dialogBind = DeletePetDialogBind(
                view,
                fragment, item, position,
                PetProfileListUpdater(
                    fragment, adapter
                )
            )
            CustomDialog.show(dialogBind)
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.black30
                    )
                )
        }

        @JvmStatic
        fun updateCustomAttribute(
            fragment: UpdatePetProfileFragment,
            attributeCode: String?,
            value: String?
        ) {
            val viewModel = fragment.viewModel
            // This throws if profileData holds no value. The attribute list is then rebuilt from
            // new CustomAttribute objects, so setting values below leaves the objects in the
            // current profileData untouched.
            val updatedProfile = viewModel.profileData.value!!.copy()
            updatedProfile.custom_attributes = updatedProfile.custom_attributes?.mapTo(ArrayList()) {
                CustomAttribute(it.attribute_code, it.value)
            }

            var exist: Boolean = false
            // A null or empty list is replaced with a new ArrayList so that an attribute can be
            // appended.
            if (updatedProfile.custom_attributes.isNullOrEmpty())
                updatedProfile.custom_attributes = ArrayList<CustomAttribute>()
            if (viewModel.profileData.value != null) {
                updatedProfile.custom_attributes?.let { attributes ->
                    for (attribute: CustomAttribute in attributes) {
                        // Every entry with a matching code is updated, so duplicate entries all
                        // get the new value.
                        if (attribute.attribute_code == attributeCode) {
                            attribute.value = value
                            exist = true
                        }
                    }
                }
            }
            // For example, with only pet_dog_cnt present, setting pet_cat_cnt to 2 matches
            // nothing, so pet_cat_cnt=2 is appended.
            if (!exist) {
                updatedProfile.custom_attributes?.add(CustomAttribute(attributeCode, value))
            }
            // UpdatePetProfileSaveLambda receives the saved profile; errors go to the error dialog.
            fragment.showWaitDialog()
            viewModel.updateProfile(updatedProfile, { UpdatePetProfileSaveLambda(fragment).invoke(it as MyProfile?) }, UpdatePetProfileErrorHandler(fragment))

        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_pet_profile
    }

    override fun initArguments(args: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.vm = viewModel
        // A cached AppState.profile is bound at once. Otherwise the profile is fetched, and
        // PetProfileUpdateCallback handles the result.
        if (AppState.profile.value == null) {
            loadProfile()
        } else {
            viewModel.profileData.value = AppState.profile.value
            bindProfile(viewModel.profileData.value!!)
        }

        // The category ids passed to PetCategoryClickListener are cat 0, dog 1 and small animal 2.
        binding.catLl.setOnClickListener(PetCategoryClickListener(this, 0))
        binding.dogLl.setOnClickListener(PetCategoryClickListener(this, 1))
        binding.smallAnimalLl.setOnClickListener(PetCategoryClickListener(this, 2))

        // 載入寵物屬性資料
        loadAttributeMetadata()

        binding.dataRecycler.adapter = petAdapter


    }

    fun loadAttributeMetadata() {
        val viewModel = this.viewModel
        viewModel.loadCustomAttributeMetadata(
            PetAttributeMapper(AttributeMapCallback(this)),
            PetProfileMessageCallback(this)
        )
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = resources.getString(R.string.member_edit_pet_profile)
        )
    }

    /**
     * No ScopedViewModel is returned here. This screen's model is the EditProfileViewModel passed
     * to observeViewModel in setupViews.
     */
    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun refreshOnResume() {
        // Logs a Firebase screen_view event on every resume, with this screen's name and class.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "我的寵物頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "UpdatePetProfileFragment"
            )
        )
    }

    /**
     * 從 API 載入會員資料
     */
    fun loadProfile() {
        // The result is cast to MyProfile? for PetProfileUpdateCallback; failures go to
        // UpdatePetProfileErrorHandler.
        viewModel.loadMemberProfile({ PetProfileUpdateCallback(this).invoke(it as MyProfile?) }, UpdatePetProfileErrorHandler(this), true)
    }

    /**
     * 將資料綁定到 UI
     */
    fun bindProfile(profile: MyProfile) {
        viewModel.profileData.value = profile
        var petNumb = 0
        if (profile.custom_attributes != null) {
            for (attribute: CustomAttribute in profile.custom_attributes!!) {

                //pet_dog_cnt
                if (attribute.attribute_code == "pet_dog_cnt") {
                    // A missing value is stored as "0". A nonzero, all-digit value is parsed into
                    // dogCount only while dogCount is still -1, so a value of "0" leaves it at -1.
                    viewModel.petDogCount.value = attribute.value ?: "0"
                    if (viewModel.petDogCount.value != "0") {
                        if (TextUtils.isDigitsOnly(viewModel.petDogCount.value!!) && dogCount == -1) {
                            dogCount = viewModel.petDogCount.value!!.toInt()
                        }
                    }
                }
                //pet_cat_cnt
                if (attribute.attribute_code == "pet_cat_cnt") {
                    // The same rule as the dog count, applied to catCount.
                    viewModel.petCatCount.value = attribute.value ?: "0"
                    if (viewModel.petCatCount.value != "0") {
                        if (TextUtils.isDigitsOnly(viewModel.petCatCount.value!!) && catCount == -1) {
                            catCount = viewModel.petCatCount.value!!.toInt()
                        }
                    }
                }
                //pet_other_cnt
                if (attribute.attribute_code == "pet_other_cnt") {
                    viewModel.petOtherCount.value = attribute.value ?: "0"
                    if (viewModel.petOtherCount.value != "0") {

                        if (TextUtils.isDigitsOnly(viewModel.petOtherCount.value!!) && otherCount == -1) {
                        }
                    }

                    // Unlike the dog and cat counts, this also records 0, because toIntOrNull
                    // turns "0" into 0. A non-numeric value leaves otherCount at -1.
                    if (otherCount == -1) {
                        viewModel.petOtherCount.value!!.toIntOrNull()?.let { otherCount = it }
                    }
                }

                // Only codes that contain pets_ count as pets; the count attributes use pet_ and
                // are not counted. For example, pets_1, pets_2 and pet_dog_cnt give a petNumb of
                // 2.
                if (attribute.attribute_code != null && attribute.attribute_code!!.contains("pets_")) {
                    petNumb++
                }
            }
        }
        // The shared petList is cleared and refilled from convertPetProfiles before it is handed
        // to the adapter.
        viewModel.petList.clear()
        viewModel.petList.addAll(PetProfile.convertPetProfiles(profile, petNumb))
        petAdapter.setList(viewModel.petList)

        // Both checks can run, and the later call overwrites the hint text. For example, a petNumb
        // of 4 with a list of 2 first shows member_more_pets_three. The list-size call then
        // replaces it with member_more_pets_one.
        if (3 != petNumb) {
            showAddPetFooter(petNumb)
        }
        if (viewModel.petList.size < 3) {
            showAddPetFooter(viewModel.petList.size)
        }
    }

}
