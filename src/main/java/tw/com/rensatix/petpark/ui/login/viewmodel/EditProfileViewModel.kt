/*
 * Backs the member profile, registration and pet screens: it holds the form inputs as LiveData,
 * turns them into a MyProfile and sends that profile through launchRequest. prepareEditedProfile
 * merges the inputs into a copy of profileData. changeProfile appends pet counts, opt-in flags and
 * app-source fields to the custom attributes, then serializes the profile with gson as a JSON
 * request body; registerProfile builds a new profile the same way. Pet records live in the custom
 * attributes under codes such as pet_name_ plus an index suffix, which updatePetInfo adds or
 * overwrites and removePetProfile blanks before saving through updateProfile. selectBirthDate
 * keeps its picker in pickerDialog so onCleared can dismiss it.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import java.util.Calendar
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pickerconfig.PickerConfig
import pickerview.PickerDialog
import app.util2.concatInt
import app.util2.concatTwo
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.CustomAttribute
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.data.UpdateProfileData
import tw.com.rensatix.petpark.ui.login.ProfileLoginLambda
import tw.com.rensatix.petpark.ui.login.SignUpErrorLambda
import tw.com.rensatix.petpark.ui.login.UpdateProfileErrorLambda
import tw.com.rensatix.petpark.ui.login.UpdateProfileSuccessLambda
import tw.com.rensatix.petpark.utils.AppState
import com.contrarywind.view.WheelView.DividerType as WheelDividerType
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.base.CityListCallback

class EditProfileViewModel : ShopBaseViewModel() {

    // Core user profile data
    val mobileNumber: MutableLiveData<String> = MutableLiveData("")
    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    /**
     * Gender code from the form. showGenderPicker stores 1 for "Male", 4 for "Female" and 0
     * otherwise, and registerProfile maps exactly these three codes to attribute option values;
     * prepareEditedProfile copies the code unchanged.
     */
    val gender: MutableLiveData<Int> = MutableLiveData(0)
    val email: MutableLiveData<String> = MutableLiveData("")
    /**
     * Date of birth as year/month/day text split on "/": part 0 is the year, part 1 the month and
     * part 2 the day, the order selectBirthDate reads and formats. Fewer than three parts or
     * non-numeric parts throw when prepareEditedProfile, registerProfile, isProfileModified or
     * selectBirthDate parse it.
     */
    val dob: MutableLiveData<String> = MutableLiveData("")
    val address: MutableLiveData<String> = MutableLiveData("")
    /**
     * Sent as recommend_store. changeProfile adds it only when knowingAppSourceIndex is 0, while
     * prepareEditedProfile sets it in every case.
     */
    val recommendStore: MutableLiveData<String> = MutableLiveData("")
    val recommendStoreEmployees: MutableLiveData<String> = MutableLiveData("")

    // Per-species pet count defaults
    val petCatCount: MutableLiveData<String> = MutableLiveData("0")
    /**
     * Counts are kept as text and sent by changeProfile as pet_dog_cnt, pet_cat_cnt and
     * pet_other_cnt; a null value is sent as "0".
     */
    val petDogCount: MutableLiveData<String> = MutableLiveData("0")
    val petOtherCount: MutableLiveData<String> = MutableLiveData("0")

    // Profile being edited
    val profileData: MutableLiveData<MyProfile?> = MutableLiveData<MyProfile?>()

    // Store knowledge source identifiers
    val storeKnowingSource: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Source text used when knowingAppSourceIndex is anything but 0. prepareEditedProfile,
     * changeProfile and isProfileModified use storeKnowingSource for index 0.
     */
    val otherKnowingSource: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Attribute options for showGenderPicker. When this is null, AppState.profileAttributeData is
     * read instead; when both are null the picker lists nothing.
     */
    var profileAttributeData: ProfileAttributeData? = null

    /**
     * Nullable opt-in flags. Only true is written as "1", so false and null both become "0".
     * changeProfile takes the SMS flag from its smsOptInOnly parameter instead of smsOptIn.
     */
    val smsOptIn: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val emailOptIn: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val cachedItems: ArrayList<Any> = ArrayList<Any>()

    /** Cities with their regions (getTaiwanRegionAndCity), shown by the city pickers. */
    var dataList: List<TWCityBean> = ArrayList()

    /** "city/region" text of the residence city picked in pickCity (cityBean). */
    @JvmField val cityAndRegionValue: MutableLiveData<String?> = MutableLiveData<String?>("")

    /** City of the recommending store picked in pickDefaultCity (defaultCity), and its stores. */
    val cityName: MutableLiveData<String?> = MutableLiveData<String?>("")
    val regionName: MutableLiveData<String?> = MutableLiveData<String?>("")
    val cityRegion: MutableLiveData<String?> = MutableLiveData<String?>("")
    val storeList: ArrayList<StoreBean> = ArrayList()
    val selectedStore: MutableLiveData<StoreBean?> = MutableLiveData<StoreBean?>()
    /**
     * city, state and newAddress map to the custom attributes city, state and new_address.
     * registerProfile sends each one only when it is non-empty; prepareEditedProfile always sets
     * them, writing null as an empty string.
     */
    val city: MutableLiveData<String?> = MutableLiveData<String?>("")
    val state: MutableLiveData<String?> = MutableLiveData<String?>("")
    val street: MutableLiveData<String?> = MutableLiveData<String?>("")
    val newAddress: MutableLiveData<String?> = MutableLiveData<String?>("")

    val pendingUpload: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val pendingList: ArrayList<Any?> = ArrayList<Any?>()

    /**
     * 0 selects storeKnowingSource plus the recommend_store fields. Any other value, null
     * included, selects otherKnowingSource.
     */
    val knowingAppSourceIndex: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    /**
     * Baseline compared with knowingAppSourceIndex in isProfileModified. With the initial values
     * -1 and 0 the two differ, so that branch reports a change whenever it is reached, unless one
     * of them is reassigned.
     */
    val defaultIndex: MutableLiveData<Int?> = MutableLiveData<Int?>(-1)
    var lastSearch: String? = ""
    /**
     * Latest picker opened by selectBirthDate. Each call replaces it, so onCleared can dismiss
     * only the most recent one.
     */
    var pickerDialog: PickerDialog? = null

    val pickerState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>("")
    val statusMessage: MutableLiveData<String?> = MutableLiveData<String?>("")

    // Gender mapping values
    var genderOneValue: String? = ""
    /**
     * genderOneValue, genderFourValue and genderDefaultValue are parsed with Integer.parseInt in
     * registerProfile when non-empty, replacing the codes 1, 4 and 7 respectively. Non-numeric
     * text throws NumberFormatException there.
     */
    var genderFourValue: String? = ""
    var genderDefaultValue: String? = ""

    /**
     * Reads the profile attribute options through a Retrofit service built with the fixed token on
     * each call. The coroutine result goes to ProfileAttributeHandler, which is bound to this view
     * model.
     */
    fun loadProfileAttributeOptions() {
        // Fetch profile attribute options from the service
        val retrofitService =
            ApiClientFactory.createRetrofit(useFixedToken = true).create<ShopApiService?>(
                ShopApiService::class.java
            )
        launchRequest(
            { GenderFetchCoroutine(retrofitService).run() }, ProfileAttributeHandler(
                this
            ), TextCheckLambda.FIRST
        )
    }


    /**
     * Opens the city dialog over dataList with cityBean as the current pick and returns the choice
     * through CitySelectedHandler, which is bound to this view model.
     */
    fun pickCity(ctx: Context) {
        ShopBaseViewModel.showCityServiceDialog(
            ctx,
            true,
            ArrayList(),
            dataList,
            cityBean,
            "",
            CitySelectedHandler(this),
            TextCheckLambda.SECOND
        )
    }

    /**
     * Same dialog as pickCity, but seeded with defaultCity and answered through
     * CitySelectedCallback with a different TextCheckLambda value.
     */
    fun pickDefaultCity(ctx: Context) {
        ShopBaseViewModel.showCityServiceDialog(
            ctx,
            true,
            ArrayList(),
            dataList,
            defaultCity,
            "",
            CitySelectedCallback(this),
            TextCheckLambda.THIRD
        )
    }


    /** Loads the cities with their regions (getTaiwanRegionAndCity) and hands them to ok. */
    fun loadCities(ok: (List<TWCityBean>) -> Unit) {
        // Runs without the loading indicator. The result is cast to TWAddressDataBean? and handed
        // to CityListCallback along with ok. dataList is not assigned here, so callers store the
        // list themselves if the pickers need it.
        launchRequest(
            { CartLoadCoroutine(this@EditProfileViewModel).invoke(this) },
            { CityListCallback(ok).invoke(it as TWAddressDataBean?) },
            showLoading = false
        )
    }

    /** The pet cards of the "my pets" screen (at most three), built from the profile attributes. */
    val petList: ArrayList<PetProfile> = ArrayList()

    /** Loads the customer's custom attribute metadata (pet fields) and hands the list to ok. */
    fun loadCustomAttributeMetadata(ok: (Any?) -> Unit, error: (String) -> Unit) {
        // Attribute metadata is read with the fixed token, as loadAttributeMetadata does.
        val api = ApiClientFactory.createRetrofit(useFixedToken = true).create(ShopApiService::class.java)
        // Unlike requestNameChange, this builds its own fixed-token client on each call instead of
        // using apiService. ok receives the result untyped.
        launchRequest({ api.getCustomAttributeMetadata() }, ok, error, showLoading = false)
    }

    /** Asks the server for the LINE binding page (POST V1/bind/line) and hands its URL to ok. */
    fun requestNameChange(ok: (String) -> Unit, error: (String) -> Unit) {
        // Goes through the shared apiService. The result is cast to String before ok sees it, so
        // any other result type throws ClassCastException in the success path.
        launchRequest({ apiService.bindLineAccount() }, { ok(it as String) }, error)
    }

    /** Nickname shown on the member profile screen (MyProfile.nickText()). */
    val nickname: MutableLiveData<String?> = MutableLiveData<String?>("")

    /** knowing_app_source as recorded in the profile; the referral fields are read-only once set. */
    var knowingAppSource: String? = ""

    /**
     * Gender as a list: the same codes as the male/female boxes (1, 4; anything else 0), which
     * registerProfile maps to the attribute's option values.
     */
    fun showGenderPicker(ctx: Context) {
        // Prefers the view model's own attribute data and falls back to AppState. With neither,
        // options is empty and the dialog shows no items.
        val options = (profileAttributeData ?: AppState.profileAttributeData)?.options.orEmpty()
        // The chosen label, not its option value, decides the code. Only the exact texts "Male"
        // and "Female" give 1 and 4; any other label sets 0, which registerProfile later maps
        // through genderDefaultValue.
        androidx.appcompat.app.AlertDialog.Builder(ctx)
            .setItems(options.map { it.label }.toTypedArray()) { _, which ->
                gender.value = when (options[which].label) { "Male" -> 1; "Female" -> 4; else -> 0 }
            }
            .show()
    }

    /** Registration step 2 checks no store; this only drops a stale choice. */
    fun clearSelectedStore() {
        selectedStore.value = null
    }

    fun prepareEditedProfile(): MyProfile {
        // Merge UI inputs into a copy of the current profile
        // Start from current value
        val originalProfile = profileData.value
        // Precondition: profileData must hold a value, or the !! throws NullPointerException.
        val customProfile: MyProfile = originalProfile!!.copy()
        // Update name and gender fields
        customProfile.firstname = this.firstName.value
        // Only firstname and gender come from the form here; lastName and email keep the copied
        // values.
        customProfile.gender = this.gender.value

        // Example: dob "1990/12/25" splits into ["1990", "12", "25"]. yearVal is 25 and monthVal
        // is 12, both at least 10, so dob becomes "12/25/1990". Parts below 10 go through
        // concatInt with "0" instead of being used as they are.
        if (this.dob.value != null && !this.dob.value!!.isEmpty()) {
            // Parse and normalize DOB into MM/dd/yyyy format when present
            val time: List<String> = dob.value!!.split("/")
            val yearVal: Int = Integer.parseInt(time[2])
            val monthVal: Int = Integer.parseInt(time[1])
            val yearResult: Any
            val monthResult: Any
            if (yearVal >= 10) {
                yearResult = yearVal
            } else {
                yearResult = concatInt(yearVal, "0")
            }
            if (monthVal >= 10) {
                monthResult = monthVal
            } else {
                monthResult = concatInt(monthVal, "0")
            }
            val yearLast: String = time[0]
            customProfile.dob = ("" + monthResult + "/" + yearResult + "/" + yearLast)
        } else {
            // Keep empty when not provided
            customProfile.dob = ""
        }

        // Store custom address fields in profile's custom attributes
        val cityValue = this.city.value
        // Each code goes through checkAndSet, and null inputs are written as empty strings.
        customProfile.checkAndSet("city", cityValue ?: "")
        val stateValue = this.state.value
        customProfile.checkAndSet("state", stateValue ?: "")
        val addrValue = this.newAddress.value
        customProfile.checkAndSet("new_address", addrValue ?: "")

        // Index 0 takes the store source, and any other index, null included, takes the other
        // source. A null result is written as "".
        val sourceValue: String = (if (knowingAppSourceIndex.value != 0) otherKnowingSource.value
        else storeKnowingSource.value) ?: ""
        customProfile.checkAndSet("knowing_app_source", sourceValue)

        // Recommended store and employee
        customProfile.checkAndSet("recommend_store", recommendStore.value ?: "")
        customProfile.checkAndSet(
            "recommend_store_employees",
            recommendStoreEmployees.value ?: ""
        )

        // Update opt-in flags
        val mailOpt: String = if (this.emailOptIn.value == true) "1" else "0"
        // Only true counts as opted in; false and null both give "0".
        customProfile.checkAndSet("em_opt_in", mailOpt)
        val smsOpt: String = if (this.smsOptIn.value == true) "1" else "0"
        customProfile.checkAndSet("em_mobile_sms_opt_in", smsOpt)
        return customProfile
    }

    /**
     * Appends pet counts, opt-in flags and app-source fields to profile.custom_attributes, then
     * serializes the profile and posts it. The caller's list is changed in place. The parsed
     * MyProfile reaches ok through ProfileSuccessCallback, and failures reach error through
     * ErrorForwardCallback.
     */
    fun changeProfile(
        smsOptInOnly: Boolean,
        profile: MyProfile,
        ok: ProfileLoginLambda,
        error: SignUpErrorLambda
    ) {
        val profileWrapper: UpdateProfileData =
            UpdateProfileData(profile) // Wrap profile in update request body
        // add appends and never replaces, so an entry already in the list with the same
        // attribute_code is kept, and the new one comes after it. When custom_attributes is null,
        // none of the attributes in this method are added.
        if (profile.custom_attributes != null) {
            // Append pet species counters to custom attributes
            profile.custom_attributes!!.add(
                CustomAttribute(
                    "pet_dog_cnt", if (this.petDogCount.value != null) (this.petDogCount.value)!! else "0"
                )
            )
        }
        if (profile.custom_attributes != null) {
            profile.custom_attributes!!.add(
                CustomAttribute(
                    "pet_cat_cnt", if (this.petCatCount.value != null) (this.petCatCount.value)!! else "0"
                )
            )
        }
        if (profile.custom_attributes != null) {
            profile.custom_attributes!!.add(
                CustomAttribute(
                    "pet_other_cnt", if (this.petOtherCount.value != null) (this.petOtherCount.value)!! else "0"
                )
            )
        }

        // Store SMS opt-in flag
        val smsValue: String = if (smsOptInOnly) "1" else "0"
        // The SMS flag comes from the smsOptInOnly parameter, not from smsOptIn, while the email
        // flag below reads emailOptIn.
        if (profile.custom_attributes != null) {
            profile.custom_attributes!!.add(
                CustomAttribute(
                    "em_mobile_sms_opt_in",
                    smsValue
                )
            )
        }
        // Store email opt-in flag
        if (profile.custom_attributes != null) {
            profile.custom_attributes!!.add(
                CustomAttribute(
                    "em_opt_in",
                    if (this.emailOptIn.value == true) "1" else "0"
                )
            )
        }

        // Index 0 adds recommend_store, recommend_store_employees and knowing_app_source from
        // storeKnowingSource. Any other index adds only knowing_app_source from
        // otherKnowingSource. Either source value may be null and is passed to CustomAttribute as
        // it is.
        if (knowingAppSourceIndex.value == 0) {
            // Persist selected knowledge source and related fields
            val profileAttr: MutableList<CustomAttribute>? = profile.custom_attributes
            if (profileAttr != null) {
                profileAttr.add(
                    CustomAttribute(
                        "recommend_store", if (this.recommendStore.value != null) (this.recommendStore.value)!! else ""
                    )
                )
            }

            profileAttr?.add(
                CustomAttribute(
                    "recommend_store_employees",
                    if (this.recommendStoreEmployees.value != null) (this.recommendStoreEmployees.value)!! else ""
                )
            )

            profileAttr?.add(
                CustomAttribute(
                    "knowing_app_source",
                    this.storeKnowingSource.value
                )
            )
        } else {
            // Persist other source value
            val profileAttr: MutableList<CustomAttribute>? = profile.custom_attributes
            profileAttr?.add(CustomAttribute("knowing_app_source", this.otherKnowingSource.value))
        }

        profileWrapper.customer = profile

        // Copy each address into a new list
        val newAddresses: MutableList<AddressBean>? =
            profile.addresses?.let { src ->
                ArrayList<AddressBean>(src.size).also { dst ->
                    src.forEach { dst.add(it.copy()) }
                }
            }

        // 用 copy 建立新物件，同時把 addresses 指向新清單
        val newCustomerProfile = profile.copy(
            addresses = newAddresses
        )

        // Serialize wrapped payload
        val payload1 = UpdateProfileData(newCustomerProfile)
        // The body is built from payload1, which wraps profile.copy with an addresses list holding
        // a copy() of each AddressBean.
        val profileJson: String = gson.toJson(payload1)
        // Sent as JSON with the utf-8 charset; the field names follow gson's mapping of
        // UpdateProfileData.
        val jsonBody: RequestBody = profileJson.toRequestBody("application/json;charset=utf-8".toMediaType())
        // The success value is cast to MyProfile before ProfileSuccessCallback sees it.
        launchRequest(
            { PostBodyCoroutine(this@EditProfileViewModel, jsonBody).invoke(this) },
            { ProfileSuccessCallback(ok).invoke(it as MyProfile) },
            ErrorForwardCallback(error)
        )
    }


    /**
     * 刪除一隻寵物：把該寵物（petProfile.index）的各項自訂屬性清空後儲存會員資料，
     * 成功時以新的會員資料呼叫 ok。
     */
    fun removePetProfile(myProfile: MyProfile, petProfile: PetProfile, ok: (MyProfile?) -> Unit, error: (String) -> Unit) {
        // The suffix is two-place for small indexes. Below 10 the index goes through concatInt
        // with "0"; from 10 on it is used as it is, so index 12 gives codes such as pet_name_12.
        val indexString = if (petProfile.index < 10) concatInt(petProfile.index, "0") else ("" + petProfile.index)
        // Each of the seven per-pet codes is blanked, not removed, and codes missing from the list
        // are not added.
        val codes = listOf("pet_health_", "pet_sex_", "pet_status_", "pets_", "pet_breed_", "pet_name_", "pet_birth_").map { it + indexString }
        // Null entries are skipped. A null custom_attributes list leaves the profile unchanged
        // before it is saved.
        myProfile.custom_attributes?.forEach { cAttr ->
            if (cAttr != null && cAttr.attribute_code in codes) {
                cAttr.value = ""
            }
        }
        // Saved through updateProfile, whose result is cast to MyProfile? for ok.
        updateProfile(myProfile, { ok(it as MyProfile?) }, error)
    }

    /**
     * Writes one pet's seven attributes into myProfile.custom_attributes and saves the whole
     * profile through updateProfile. A new pet appends all seven codes under petIndex. An existing
     * pet overwrites the matching codes under petProfile.index and appends only the codes it did
     * not find.
     */
    fun updatePetInfo(
        myProfile: MyProfile,
        petProfile: PetProfile,
        petIndex: Int,
        ok: (Any?) -> Unit,
        error: (Any?) -> Unit
    ) {
        // For a new pet, a null or empty list is first replaced with a new ArrayList, so the ?.add
        // calls below always take effect in this branch.
        if (petProfile.isNewProfile) {
            // Add new pet when entry doesn't exist yet
            if (myProfile.custom_attributes == null || myProfile.custom_attributes!!.isEmpty()) myProfile.custom_attributes =
                ArrayList<CustomAttribute>()
            // Unlike the existing-pet path and removePetProfile, the suffix here always goes
            // through concatInt with "0", even for an index of 10 or more.
            var indexPrefix = concatInt(petIndex, "0")

            // Basic pet metadata fields
            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pet_health_", indexPrefix),
                    petProfile.changePetHealthValue
                )
            )
            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pet_sex_", indexPrefix),
                    petProfile.changePetSexValue
                )
            )
            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pet_status_", indexPrefix),
                    petProfile.changePetStatusValue
                )
            )
            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pets_", indexPrefix),
                    petProfile.changePetsValue
                )
            )
            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pet_breed_", indexPrefix),
                    petProfile.changePetBreedValue
                )
            )

            myProfile.custom_attributes?.add(
                CustomAttribute(
                    concatTwo("pet_name_", indexPrefix),
                    petProfile.changePetNameValue
                )
            )

            // Normalize DOB into `yyyy-MM-dd` format
            if (petProfile.changePetBirthdayValue != null && !petProfile.changePetBirthdayValue!!.isEmpty()) {
                // Example: "2020/11/15" splits into ["2020", "11", "15"], with monthVal 11 and
                // yearVal (the day part) 15, so pet_birth_ becomes "2020-11-15 00:00:00". A part
                // below 10 goes through concatInt with "0".
                val time: List<String> =
                    petProfile.changePetBirthdayValue!!.split("/")
                val yearVal: Int = Integer.parseInt(time[2])
                val monthVal: Int = Integer.parseInt(time[1])

                val yearResult: Any
                val monthResult: Any
                if (yearVal >= 10) {
                    yearResult = yearVal
                } else {
                    yearResult = concatInt(yearVal, "0")
                }

                if (monthVal >= 10) {
                    monthResult = monthVal
                } else {
                    monthResult = concatInt(monthVal, "0")
                }
                myProfile.custom_attributes?.add(
                    CustomAttribute(
                        concatTwo("pet_birth_", indexPrefix),
                        ("" + time[0]) + "-" + monthResult + "-" + yearResult + " 00:00:00"
                    )
                )

            } else {
                // Store empty birthday when not provided
                myProfile.custom_attributes?.add(
                    CustomAttribute(
                        concatTwo("pet_birth_", indexPrefix),
                        ""
                    )
                )
            }
        } else {
            // Update existing pet's fields
            var isPetHealthy = false
            var isPetGender = false
            var isPet = false
            var isPetName = false
            var isPetBday = false
            var isPetRelationship = false
            var isPetType = false

            // Existing pets use a suffix padded only below 10, the same rule as removePetProfile.
            val indexString = if (petProfile.index < 10) concatInt(
                petProfile.index,
                "0"
            ) else ("" + petProfile.index)

            // One pass overwrites each matching code and sets its flag; the checks after the loop
            // append the codes whose flag is still false. A null entry in the list throws at
            // cAttr!!.
            if (myProfile.custom_attributes != null) {
                myProfile.custom_attributes?.forEach { cAttr ->
                    // Match attributes and update values
                    if (cAttr!!.attribute_code == "pet_health_" + indexString) {
                        cAttr.value = petProfile.changePetHealthValue

                        isPetHealthy = true
                    }
                    if (cAttr.attribute_code == "pet_sex_" + indexString) {
                        cAttr.value = petProfile.changePetSexValue

                        isPetGender = true
                    }
                    if (cAttr.attribute_code == "pet_status_" + indexString) {
                        cAttr.value = petProfile.changePetStatusValue

                        isPet = true
                    }
                    if (cAttr.attribute_code == "pets_" + indexString) {
                        cAttr.value = petProfile.changePetsValue

                        isPetRelationship = true
                    }
                    if (cAttr.attribute_code == "pet_breed_" + indexString) {
                        cAttr.value = petProfile.changePetBreedValue

                        isPetType = true
                    }
                    if (cAttr.attribute_code == "pet_name_" + indexString) {
                        cAttr.value = petProfile.changePetNameValue

                        isPetName = true
                    }

                    if (cAttr.attribute_code == "pet_birth_" + indexString) {
                        // A pet_birth_ attribute found in the list takes the birthday text as
                        // given, without the year-month-day reformatting applied when the
                        // attribute is appended below.
                        if (petProfile.changePetBirthdayValue != null && !petProfile.changePetBirthdayValue!!.isEmpty()) {

                            cAttr.value = petProfile.changePetBirthdayValue

                        } else {
                            // Clear birthday when none provided
                            cAttr.value = ""
                        }
                        isPetBday = true
                    }
                }
            }
            // Appends the codes the loop did not find. With a null custom_attributes list nothing
            // is appended, so the profile is saved without this pet's fields.
            if (!isPetHealthy) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_health_", indexString),
                            petProfile.changePetHealthValue
                        )
                    )
                }
            }
            if (!isPet) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_status_", indexString),
                            petProfile.changePetStatusValue
                        )
                    )
                }
            }
            if (!isPetType) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_breed_", indexString),
                            petProfile.changePetBreedValue
                        )
                    )
                }
            }
            if (!isPetName) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_name_", indexString),
                            petProfile.changePetNameValue
                        )
                    )
                }
            }
            if (!isPetBday) {
                // Same reformatting as the new-pet branch: "2020/11/15" is stored as "2020-11-15
                // 00:00:00".
                if (petProfile.changePetBirthdayValue != null && !petProfile.changePetBirthdayValue!!.isEmpty()) {
                    val time: List<String> =
                        petProfile.changePetBirthdayValue!!.split("/")
                    val yearVal: Int = Integer.parseInt(time[2])
                    val monthVal: Int = Integer.parseInt(time[1])

                    val yearResult: Any
                    val monthResult: Any
                    if (yearVal >= 10) {
                        yearResult = yearVal
                    } else {
                        yearResult = concatInt(yearVal, "0")
                    }

                    if (monthVal >= 10) {
                        monthResult = monthVal
                    } else {
                        monthResult = concatInt(monthVal, "0")
                    }
                    if (myProfile.custom_attributes != null) {
                        myProfile.custom_attributes?.add(
                            CustomAttribute(
                                concatTwo("pet_birth_", indexString),
                                ("" + time[0]) + "-" + monthResult + "-" + yearResult + " 00:00:00"
                            )
                        )
                    }
                } else {
                    // Store empty birthday when not provided
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_birth_", indexString),
                            ""
                        )
                    )
                }
            }
            if (!isPetGender) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pet_sex_", indexString),
                            petProfile.changePetSexValue
                        )
                    )
                }
            }
            if (!isPetRelationship) {
                if (myProfile.custom_attributes != null) {
                    myProfile.custom_attributes?.add(
                        CustomAttribute(
                            concatTwo("pets_", indexString),
                            petProfile.changePetsValue
                        )
                    )
                }
            }
        }
        // Both branches end here, and ok and error are passed on untouched.
        updateProfile(myProfile, ok, error)
    }

    /**
     * Builds a new MyProfile from the form for registration. It takes email and first name (null
     * becomes ""), an empty last name, the reformatted date of birth, a mapped gender and the
     * non-empty address attributes, then posts the profile as JSON through SendBodyCoroutine.
     */
    internal fun registerProfile(
        ok: UpdateProfileSuccessLambda,
        error: UpdateProfileErrorLambda
    ) {
        // Build a profile from current form state
        val register = MyProfile()
        register.email = email.value ?: ""
        register.firstname = firstName.value ?: ""
        register.lastname = ""


        // Same reformatting as prepareEditedProfile: "1990/12/25" becomes "12/25/1990".
        if (dob.value != null && !dob.value!!.isEmpty()) {
            // Normalize DOB into `MM/dd/yyyy` format
            val time: List<String> = dob.value!!.split("/")
            val yearVal: Int = Integer.parseInt(time[2])
            val monthVal: Int = Integer.parseInt(time[1])
            val yearResult: Any
            val monthResult: Any

            if (yearVal >= 10) {
                yearResult = yearVal
            } else {
                yearResult = concatInt(yearVal, "0")
            }
            if (monthVal >= 10) {
                monthResult = monthVal
            } else {
                monthResult = concatInt(monthVal, "0")
            }
            val yearLast: String = time[0]

            register.dob = ("" + monthResult + "/" + yearResult + "/" + yearLast)
        } else {
            // Keep empty when not provided
            register.dob = ""
        }

        // Handle gender mapping with the configured values
        if (AppState.profile.value != null) {
            // Mapping applies only when AppState.profile holds a value. Then 0 becomes
            // genderDefaultValue or 7, 1 becomes genderOneValue or 1, and 4 becomes
            // genderFourValue or 4. Any other code, null included, leaves register.gender as
            // MyProfile() set it. Without a profile in AppState the gender is 4 whatever was
            // picked.
            if ((gender.value == 0)) {
                var genderValue = 7
                if (!genderDefaultValue.isNullOrEmpty()) {
                    genderValue = Integer.parseInt(genderDefaultValue)
                }
                register.gender = genderValue
            } else if ((gender.value == 1)) {
                var genderValue = 1
                if (!genderOneValue.isNullOrEmpty()) {
                    genderValue = Integer.parseInt(genderOneValue)
                }
                register.gender = genderValue
            } else if ((gender.value == 4)) {
                var genderValue = 4
                if (!genderFourValue.isNullOrEmpty()) {
                    genderValue = Integer.parseInt(genderFourValue)
                }
                register.gender = genderValue
            }
        } else {
            // Default gender when current user details are unavailable
            register.gender = 4
        }


        // These adds go through ?., so they take effect only if the new MyProfile starts with a
        // custom_attributes list. mobile_number is always attempted, with null written as "".
        register.custom_attributes?.add(
            CustomAttribute(
                "mobile_number", mobileNumber.value ?: ""
            )
        )

        // city, state and new_address are added only when non-empty, unlike prepareEditedProfile,
        // which always sets them.
        if (this.city.value != null && this.city.value!!.length > 0) {
            register.custom_attributes?.add(
                CustomAttribute(
                    "city", city.value ?: ""
                )
            )
        }

        if (this.state.value != null && this.state.value!!.length > 0) {
            register.custom_attributes?.add(
                CustomAttribute(
                    "state", state.value ?: ""
                )
            )
        }

        if (this.newAddress.value != null && this.newAddress.value!!.length > 0) {
            register.custom_attributes?.add(
                CustomAttribute(
                    "new_address", newAddress.value ?: ""
                )
            )
        }


        // Copy each address into a new list
        val addresses: MutableList<AddressBean>? = register.addresses?.let { src ->
            ArrayList<AddressBean>(src.size).also { dst ->
                src.forEach { dst.add(it.copy()) }
            }
        }

        // 用 copy 建立新物件，同時把 addresses 指向新清單
        val registeredProfile = register.copy(
            addresses = addresses
        )

        // Serialize wrapped payload
        val payload2 = UpdateProfileData(registeredProfile)
        // As in changeProfile, the body is built from a copy whose addresses list holds a copy()
        // of each AddressBean.
        val profileJson: String = gson.toJson(payload2)
        val jsonBody: RequestBody = profileJson.toRequestBody("application/json;charset=utf-8".toMediaType())
        // The success value is cast to MyProfile for ProfileForwardCallback; failures go to
        // ErrorRelayCallback.
        launchRequest(
            { SendBodyCoroutine(this@EditProfileViewModel, jsonBody).invoke(this) },
            { ProfileForwardCallback(ok).invoke(it as MyProfile) },
            ErrorRelayCallback(error)
        )
    }

    /**
     * Checks fields in a fixed order and stops at the first difference. Most matching branches
     * also write the form value back into profileData before returning true; city, state and
     * new_address only report the change. Example: a new first name alone sets
     * profileData.firstname and returns true without reaching gender or the opt-in flags.
     */
    fun isProfileModified(): Boolean = when {
        firstName.value != profileData.value?.firstname -> {
            // Update underlying profile model with the changed field
            profileData.value?.firstname = firstName.value; true
        }

        gender.value != profileData.value?.gender -> {
            profileData.value?.gender = gender.value
            true
        }

        email.value != profileData.value?.email -> {
            profileData.value?.email = email.value
            true
        }

        // An empty dob never counts as a change, even if the profile holds a date. A non-empty dob
        // is compared with bodToDisplay(); when it differs, it is stored in month/day/year form,
        // so "1990/12/25" becomes "12/25/1990".
        dob.value != profileData.value?.bodToDisplay() && !dob.value.isNullOrEmpty() -> {
            // Normalise DOB before saving back to model
            val parts = dob.value!!.split("/")
            val yearInt = parts[2].toInt()
            val monthInt = parts[1].toInt()
            val yearPart = parts[0]

            val yearStr = if (yearInt >= 10) yearInt else concatInt(yearInt, "0")
            val monthStr = if (monthInt >= 10) monthInt else concatInt(monthInt, "0")

            profileData.value?.dob = "$monthStr/$yearStr/$yearPart"
            true
        }

        city.value != profileData.value?.getAttributeValue("city") -> true

        state.value != profileData.value?.getAttributeValue("state") -> true

        newAddress.value != profileData.value?.getAttributeValue("new_address") -> true

        // Writes the source text for the current index back into knowing_app_source, with index 0
        // choosing storeKnowingSource.
        knowingAppSourceIndex.value != defaultIndex.value -> {
            profileData.value?.checkAndSet(
                "knowing_app_source",
                (if (knowingAppSourceIndex.value != 0) otherKnowingSource.value
                else storeKnowingSource.value) ?: ""
            )
            true
        }

        recommendStore.value != profileData.value?.getRecommendStore() -> {
            profileData.value?.checkAndSet(
                "recommend_store", recommendStore.value ?: ""
            )
            true
        }

        recommendStoreEmployees.value != profileData.value?.getRecommendStoreEmployee() -> {
            profileData.value?.checkAndSet(
                "recommend_store_employees",
                recommendStoreEmployees.value ?: ""
            )
            true
        }

        else -> {
            // Reached only when nothing above differs. A stored flag counts as on only for the
            // exact text "1", and a null profileData reads both flags as off. A null form flag
            // differs from both true and false, so it reports a change.
            val isEmailOptIn: Boolean =
                "1" == (if (profileData.value != null) (profileData.value!!.getAttributeValue("em_opt_in")) else null)
            val isSMSOptIn: Boolean =
                "1" == (if (profileData.value != null) (profileData.value!!.getAttributeValue("em_mobile_sms_opt_in")) else null)

            // Compound flags: any opt-in change qualifies as modified
            emailOptIn.value != isEmailOptIn || smsOptIn.value != isSMSOptIn
        }
    }


    /**
     * Opens a wheel picker dialog for choosing the birth date.
     */
    fun selectBirthDate(ctx: Context, ok: (String) -> Unit) {
        // The picker spans from 1 January of the year 100 years back up to now, and opens on today
        // unless dob holds a date.
        val selectedCalendar = Calendar.getInstance()

        val maxCalendar = Calendar.getInstance()

        val minCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.YEAR, -100)
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        minCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // If an existing date is provided, convert it into a Calendar
        if (dob.value != null && !dob.value!!.isBlank()) {
            // dob is read as year/month/day, and the month is lowered by one because Calendar
            // months count from 0, so "1990/12/25" opens on 25 December 1990. Malformed text
            // throws NumberFormatException or IndexOutOfBoundsException.
            val parts = dob.value!!.split("/")
            selectedCalendar.set(
                parts[0].toInt(),    // Year
                parts[1].toInt() - 1, // Month (Calendar is 0-based)
                parts[2].toInt()     // Day
            )
        }

        // The chosen date goes to ok as year/month/day, the order dob is read in above.
        val changePickListener = PickerConfig.OnDateSelectedListener { date ->
            ok(java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault()).format(date))
        }

        // Configure Picker
        val config = PickerConfig()
        // Six flags; only the first three (year, month, day) are shown.
        config.visibleFields = booleanArrayOf(
            true,  // Visible Year
            true,  // Visible Month
            true,  // Visible Day
            false, false, false
        )

        // These colors, textSize, cyclic and showLabel are assigned again further down, and the
        // later assignments are the ones in effect.
        config.submitTextColor = -0xfa8201
        config.cancelTextColor = -0xfa8201
        config.maskColor = -0x1000000
        config.backgroundColor = -0x1
        config.headerColor = -0xa0a0b


        config.textSize = 18
        config.cyclic = true
        config.dividerType = WheelDividerType.FILL
        config.visibleItemCount = 9
        config.showLabel = false

        config.context = ctx
        config.pickListener = changePickListener
        config.confirmText = ctx.getString(R.string.confirm)
        config.cancelText = ctx.getString(R.string.cancel)
        config.title = ""
        // These assignments replace the earlier values, and showLabel ends up true.
        config.maskColor = (Color.TRANSPARENT)
        config.submitTextColor = (Color.parseColor("#007AFF"))
        config.cancelTextColor = (Color.parseColor("#4F4F4F"))
        config.cyclic = (true)
        config.headerColor = (Color.WHITE)
        config.backgroundColor = (Color.parseColor("#EFEFF4"))
        config.textSize = (18)
        config.showLabel = true
        // Uses the range and start date computed above. useDialog true makes the picker show in
        // its own dialog, so the container branch at the end is not taken.
        config.minDate = minCalendar
        config.maxDate = maxCalendar
        config.selectedDate = selectedCalendar
        config.useDialog = true


        // 1. Create PickerDialog and get views
        val picker = PickerDialog(config)
        val overlayView: View = picker.overlayView
        val currentDialog: Dialog? = picker.dialog
        val contentView: View = picker.contentView

        // Save reference for later (cleanup in onCleared)
        this.pickerDialog = picker

        // 2. Get submit/cancel buttons and set listeners
        val btnSubmit: View = contentView.findViewById(R.id.btnSubmit)
        // Both buttons are looked up in contentView, so its layout must contain btnSubmit and
        // btnCancel. Otherwise findViewById yields null and the assignment to a non-null View
        // throws.
        val btnCancel: View = contentView.findViewById(R.id.btnCancel)

        // Submit calls returnData first and then dismisses. Cancel goes to ClickDispatcher with
        // the picker and 0.
        btnSubmit.setOnClickListener {
            picker.returnData()
            picker.dismiss()
        }
        btnCancel.setOnClickListener(ClickDispatcher(picker, 0))

        // 3. If showing in a Dialog, set window properties
        if (currentDialog != null) {
            // The content is pinned to the bottom at full width with no side margins, and the
            // window slides in with the picker animation over a dim of 0.3.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            contentView.setLayoutParams(params)

            val window: Window? = currentDialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.3f)
            }
        }

        // 4. Show the dialog or inject view
        if (config.useDialog) {
            // With useDialog true only this path runs, and a null dialog means nothing is shown.
            if (currentDialog != null) {
                currentDialog.show()
            }
        } else {
            // Embed into a FrameLayout container
            if (!picker.isDialogShowing()) {
                picker.shown = true
                // Embedded mode adds the overlay to config.container and marks the picker as
                // shown, but only when it is not already showing.
                config.container.addView(overlayView)
                contentView.startAnimation(picker.showAnimation)
                overlayView.requestFocus()
            }
        }

    }

    /**
     * Calls super first, then dismisses the stored birth date picker if it is still showing, so it
     * does not outlive the view model.
     */
    public override fun onCleared() {
        super.onCleared()
        // Dismiss the birth date picker if it is still showing
        val picker = this.pickerDialog
        if (picker != null && picker.isDialogShowing()) {
            picker.dismiss()
        }
    }


    /** 寵物數量選單（貓、狗、其他小動物），選定後以選項文字呼叫 ok。 */
    fun showOptionsPopup(view: View, selectedText: String, ok: (String) -> Unit) =
        showConfirmDialog(view, selectedText) { ok(it as String) }

    companion object {
        /**
         * Shows a bottom-aligned, cancelable CustomDialog built by DialogBinder with the current
         * selection. view is used only for the context that resolves the R.color.black30 mask
         * color. ok receives the pick as Any?, which showOptionsPopup casts to String.
         */
        fun showConfirmDialog(view: View, selectedText: String, ok: (Any?) -> Unit) {
            CustomDialog.show(
                DialogBinder(
                    selectedText,
                    ok
                )
            )
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(
                    ContextCompat.getColor(
                        view.getContext(),
                        R.color.black30
                    )
                )
        }
    }
}
