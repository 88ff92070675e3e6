/*
 * Binds one editable card per pet profile in a list, showing name, type, breed, sex, birthday,
 * sterilisation and feeding choices. Each user choice goes back to a PetProfileListener as an
 * option value. The option values come from server attribute maps loaded by
 * handleAllAttributeMapData, keyed by group name plus a zero-padded pet index, so that load must
 * come before binding or the radio states stay unchecked. The full convert draws a card and stores
 * the profile in each clickable view's tag, which the companion handlers read back. The payload
 * convert redraws only the changed parts (payload 1) or shows required-field errors (payload 2).
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.view.View
import android.widget.CompoundButton
import app.listener.check.CheckedChangeDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import util.hideView
import util.showView
import logging.AppLogger
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.databinding.ItemPetProfileBinding
import tw.com.rensatix.petpark.view.InputLayoutView

/**
 * Holds the option tables as shared adapter state, so every card reads the same maps; the maps are
 * filled only by handleAllAttributeMapData, and the breed lists only on the first bind.
 */
class PetProfileAdapter(val callback: PetProfileListener) :
    BaseQuickAdapter<PetProfile, BaseDataBindingHolder<ItemPetProfileBinding>>(R.layout.item_pet_profile) {
    /**
     * Pet type options, filled from the "pets" group's SERVER category; convert looks up a
     * profile's changePetsValue here to get the text shown in the type field.
     */
    val petsMap: MutableMap<String, String> = mutableMapOf()

    //寵物性別選項
    val sexMaleMap: MutableMap<String, String> = mutableMapOf()// pet_sex_男
    /**
     * Like the male map, keyed as "pet_sex_" plus the two-digit pet index, with the option value
     * the server expects for that pet as the value.
     */
    val sexFemaleMap: MutableMap<String, String> = mutableMapOf()// pet_sex_女
    /**
     * Keyed as "pet_health_" plus the two-digit index, for example "pet_health_02" for the second
     * pet; the value is compared against changePetHealthValue to decide which radio is drawn
     * checked.
     */
    val alreadyCutMap: MutableMap<String, String> = mutableMapOf() // pet_health_已結紮
    val notCutMap: MutableMap<String, String> = mutableMapOf() // pet_health_尚未結紮
    /**
     * Option sent when the feeding checkbox is ticked, keyed as "pet_status_" plus the two-digit
     * index.
     */
    val feedingMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Option sent when the feeding checkbox is cleared; convert also uses it as the default status
     * for a profile that has none.
     */
    val otherFeedingStatusMap: MutableMap<String, String> = mutableMapOf()

    //公用品種選項
    val dogs: MutableList<String> = mutableListOf() // 狗狗品種
    val cats: MutableList<String> = mutableListOf() // 貓貓品種
    val rat: MutableList<String> = mutableListOf() // 鼠鼠品種
    val rabbit: MutableList<String> = mutableListOf() // 兔兔品種
    val goldfish: MutableList<String> = mutableListOf() // 魚魚品種
    val reptile: MutableList<String> = mutableListOf() // 爬蟲品種
    val otherAnimal: MutableList<String> = mutableListOf() // 其他小動物品種
    /**
     * Keeps the last raw map handed to handleAllAttributeMapData; the derived maps above are what
     * binding actually reads.
     */
    var allPetAttributeMap: Map<String, ProfileAttributeData> = mutableMapOf()

    /**
     * Full bind: draws every field from the profile and re-attaches listeners, because recycled
     * holders still carry the listeners and tags of the item they showed before.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemPetProfileBinding>, item: PetProfile) {
        holder.dataBinding?.run {
            pet = item
            // All breed lists are filled together, so an empty dog list means none has been loaded
            // yet; this runs once per adapter, on the first card bound.
            if (dogs.isEmpty()) {
                dogs.addAll(birthControlCb.context.resources.getStringArray(R.array.dog_variety))
                cats.addAll(birthControlCb.context.resources.getStringArray(R.array.cat_variety))
                rat.addAll(birthControlCb.context.resources.getStringArray(R.array.rat_variety))
                rabbit.addAll(birthControlCb.context.resources.getStringArray(R.array.rabbit_variety))
                goldfish.addAll(birthControlCb.context.resources.getStringArray(R.array.goldfish_variety))
                reptile.addAll(birthControlCb.context.resources.getStringArray(R.array.reptile_variety))
                otherAnimal.addAll(birthControlCb.context.resources.getStringArray(R.array.little_animal_variety))
            }
            // An exception anywhere in this block is printed and the rest of the block is skipped;
            // the pet name setup after the catch still runs.
            try {
                val indexStr = getPetProfileIndex(newIndex = 1, profile = item)
                val defaultStr = String.format(petIndexTv.context.getString(R.string.member_pet_index), indexStr)
                petIndexTv.text = defaultStr

                // Radios are redrawn only when the profile has a health value and both health
                // tables are loaded; otherwise the icons keep whatever the layout or a previous
                // bind left.
                if (!item.changePetHealthValue.isNullOrEmpty()
                    && alreadyCutMap.isNotEmpty()//  pet_health_已結紮
                    && notCutMap.isNotEmpty()// pet_health_尚未結紮
                ) {
                    // Pads single-digit indexes with a zero, so index 3 gives "pet_health_03"
                    // while index 12 gives "pet_health_12".
                    val changePetHealthKey = "pet_health_" + if (item.index < 10) "0${item.index}" else item.index
                    birthControlCb.setImageResource(if (alreadyCutMap[changePetHealthKey] != null && alreadyCutMap[changePetHealthKey] == item.changePetHealthValue) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                    notBirthControlCb.setImageResource(if (notCutMap[changePetHealthKey] != null && notCutMap[changePetHealthKey] == item.changePetHealthValue) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                }
                // A value such as "YYYY-MM-DD hh:mm:ss" is cut at the first space and shown as
                // "YYYY/MM/DD"; a value without a space is shown unchanged, and a missing one
                // clears the text.
                if (!item.changePetBirthdayValue.isNullOrEmpty()) {
                    if (item.changePetBirthdayValue.contains(" ")) {
                        birthdayTv.text = item.changePetBirthdayValue.split(" ")[0].replace("-", "/")
                    } else birthdayTv.text = item.changePetBirthdayValue
                } else birthdayTv.text = ""

                // The checkbox is ticked only when the profile's status equals this pet's feeding
                // option; any other value, including empty, leaves it clear.
                if (feedingMap.isNotEmpty()) {
                    val changePetStatusKey = "pet_status_" + if (item.index < 10) "0${item.index}" else item.index
                    feedingStatusCb.isChecked =
                        feedingMap[changePetStatusKey] != null && feedingMap[changePetStatusKey] == item.changePetStatusValue
                    if (!feedingStatusCb.isChecked) {
                        // Writes the "other" option into the profile itself when it has no status
                        // yet, so the unticked checkbox and the saved value agree without a click.
                        if (item.changePetStatusValue.isNullOrEmpty() && !otherFeedingStatusMap[changePetStatusKey].isNullOrEmpty()) {
                            item.changePetStatusValue = otherFeedingStatusMap[changePetStatusKey]!!
                        }
                    }
                }
                // Same pattern as health: both sex tables must be loaded and the profile must have
                // a value before either radio is redrawn.
                if (!item.changePetSexValue.isNullOrEmpty()
                    && sexMaleMap.isNotEmpty()
                    && sexFemaleMap.isNotEmpty()
                ) {
                    val changePetSexKey = "pet_sex_" + if (item.index < 10) "0${item.index}" else item.index
                    maleCb.setImageResource(if (sexMaleMap[changePetSexKey] == item.changePetSexValue) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                    femaleCb.setImageResource(if (sexFemaleMap[changePetSexKey] == item.changePetSexValue) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                }
                // The first pet's birthday is locked once the profile exists (no picker icon, no
                // background, not clickable) and a notice is shown instead; other pets get an
                // editable field.
                if (item.index == 1) {
                    birthIv.hideView()
                    if (!item.isNewProfile) {
                        birthdayTv.background = null
                        birthdayTv.isEnabled = false
                    }
                    birthdayNoticeTv.showView()
                } else {
                    birthdayTv.isEnabled = true
                    birthIv.showView()
                    birthdayTv.setBackgroundResource(R.drawable.input_layout_default_bg)
                    birthdayNoticeTv.hideView()
                }
                // The first pet always shows its birthday note and never offers the delete icon.
                if (item.index == 1) {//第一隻寵物不能刪除
                    firstPetBirthdayTv.showView()
                    deleteProfileIv.hideView()
                } else {
                    firstPetBirthdayTv.hideView()
                    deleteProfileIv.showView()
                }
                // Text already cached on the profile wins; otherwise the type value is looked up
                // in petsMap and the result, empty if unknown, is cached back into petsText.
                if (!item.petsText.isNullOrEmpty()) {
                    petTypeIlv.setText(item.petsText)
                } else if (!item.changePetsValue.isNullOrEmpty() && petsMap.isNotEmpty()) {
                    val curText = petsMap[item.changePetsValue] ?: ""
                    item.petsText = curText
                    petTypeIlv.setText(curText)
                }
                petTypeIlv.tag = item
                // Mode 0 by default for the type field, 1 for breed and 2 for name, with the
                // binding and profile captured so the listener can act on this card.
                petTypeIlv.setListenCallback(PetProfileItemListener(adapter = this@PetProfileAdapter,
                    profile = item, binding = this))
                petBreedIlv.setText(item.pet_breed)
                petBreedIlv.tag = item
                petBreedIlv.setListenCallback(PetProfileItemListener(binding = this,
                    adapter = this@PetProfileAdapter, profile = item, mode = 1))

                // Maps the shown type text to its breed list, with any unmatched text falling back
                // to the small-animal list; a saved breed not in that list is cleared on the
                // profile and on screen.
                if (!petTypeIlv.getText().isNullOrEmpty()) {
                    val breedList = when (petTypeIlv.getText()) {
                        "狗", "狗狗" -> dogs
                        "貓", "貓貓" -> cats
                        "兔" -> rabbit
                        "鼠" -> rat
                        "魚" -> goldfish
                        "爬蟲" -> reptile
                        else -> otherAnimal
                    }
                    if (!breedList.contains(item.changePetBreedValue)) {
                        item.changePetBreedValue = ""
                        item.pet_breed = ""
                        petBreedIlv.setText("")
                    }
                }
                // Each clickable view gets the profile as its tag before its listener, since the
                // handlers find the profile only through view.tag; the second argument selects the
                // action (0 male, 1 female, 2 birthday, 3 sterilised, 4 not sterilised).
                maleCb.tag = item
                maleCb.setOnClickListener(PetProfileClickListener(this@PetProfileAdapter, 0))

                femaleCb.tag = item
                femaleCb.setOnClickListener(PetProfileClickListener(this@PetProfileAdapter, 1))

                birthdayTv.tag = item
                birthdayTv.setOnClickListener(PetProfileClickListener(this@PetProfileAdapter, 2))

                birthControlLl.tag = item
                birthControlLl.setOnClickListener(PetProfileClickListener(this@PetProfileAdapter, 3))

                notBirthControlLl.tag = item
                notBirthControlLl.setOnClickListener(PetProfileClickListener(this@PetProfileAdapter, 4))

                feedingStatusCb.tag = item
                // The checked-change dispatcher also takes 4, the same number as the
                // not-sterilised click, but on a separate listener type.
                feedingStatusCb.setOnCheckedChangeListener(CheckedChangeDispatcher(this@PetProfileAdapter, 4))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs outside the try so the name field is always wired, even when an earlier step
            // threw.
            petNameIlv.originalText = item.pet_name
            petNameIlv.setListenCallback(PetProfileItemListener(binding = this,
                adapter = this@PetProfileAdapter, profile = item, mode = 2))
        }
    }

    /**
     * Partial bind: with no payload nothing here runs; payload 1 refreshes the card after the
     * profile changed, and payload 2 marks every empty required field.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemPetProfileBinding>, item: PetProfile, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            holder.dataBinding?.run {
                val match = payloads[0]
                // Payloads are compared by equality with Int values, so only exactly 1 or 2 as the
                // first payload is acted on; later payloads in the list are ignored.
                if (match == 1) {
                    // The delete icon is only shown here, never hidden, so a card that already
                    // shows it keeps it.
                    if (!item.isNewProfile && item.index != 1) {
                        deleteProfileIv.showView()
                    }
                    // The next-step button follows the profile's own change check on every
                    // refresh.
                    nextStepTv.isEnabled = item.isChanged()
                    val index = getPetProfileIndex(1, item)
                    // Unlike the full bind, this always puts a single zero before the index: index
                    // 2 gives "pet_health_02". A missing entry becomes "", so an empty health
                    // value draws that radio checked.
                    val healthKey = "pet_health_0$index"
                    birthControlCb.setImageResource(if (item.changePetHealthValue == (alreadyCutMap[healthKey]
                            ?: "")
                        ) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                    notBirthControlCb.setImageResource(if (item.changePetHealthValue == (notCutMap[healthKey]
                            ?: "")
                        ) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                    petTypeIlv.setText(item.petsText)
                    // Hides the feeding error only when it is showing and the checkbox is now
                    // ticked.
                    if (feedingStatusCb.isChecked && feedingStatusErrorTv.visibility == View.VISIBLE) {
                        feedingStatusErrorTv.hideView()
                    }
                    petBreedIlv.setText(item.changePetBreedValue)
                    // Birthday layout is touched only once a date is chosen; index 1 locks the
                    // field the same way the full bind does for existing profiles.
                    if (!item.changePetBirthdayValue.isNullOrEmpty()) {
                        if (index == 1) {
                            birthIv.hideView()
                            birthdayTv.background = null
                            birthdayTv.isEnabled = false
                            birthdayNoticeTv.showView()
                        } else {
                            birthdayNoticeTv.hideView()
                        }
                        birthdayErrorTv.hideView()
                        if (item.changePetBirthdayValue.contains(" ")) {
                            birthdayTv.text = item.changePetBirthdayValue.split(" ")[0].replace("-", "/")
                        } else birthdayTv.text = item.changePetBirthdayValue
                    }
                    // With no table entry the comparison is against null, so a null sex value
                    // marks both radios checked.
                    val changePetSexKey = "pet_sex_0$index"
                    maleCb.setImageResource(if (item.changePetSexValue == sexMaleMap[changePetSexKey]) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                    femaleCb.setImageResource(if (item.changePetSexValue == sexFemaleMap[changePetSexKey]) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                } else if (match == 2) {
                    // Each required field is checked for a non-empty value: filled fields clear
                    // their error and empty or null fields show it, so calling this again after
                    // edits updates every marker.
                    if (item.changePetNameValue?.isNotEmpty() == true) {
                        petNameIlv.updateErrorNoticeVisibility()
                    } else {
                        petNameIlv.showError(petNameIlv.context.getString(R.string.member_pet_name_hint))
                    }
                    if (item.changePetSexValue?.isNotEmpty() == true) {
                        genderErrorTv.hideView()
                    } else {
                        genderErrorTv.showView()
                    }
                    if (item.changePetsValue?.isNotEmpty() == true) {
                        petTypeIlv.updateErrorNoticeVisibility()
                    } else {
                        petTypeIlv.showError(
                            petNameIlv.context.getString(R.string.member_please_select_the_type_of_pet)
                        )
                    }
                    if (item.changePetBreedValue?.isNotEmpty() == true) {
                        petBreedIlv.updateErrorNoticeVisibility()
                    } else {
                        petBreedIlv.showError(
                            petNameIlv.context.getString(R.string.member_please_select_a_pet_breed)
                        )
                    }
                    if (item.changePetBirthdayValue?.isNotEmpty() == true) {
                        birthdayErrorTv.hideView()
                    } else {
                        birthdayErrorTv.showView()
                    }
                    if (item.changePetHealthValue?.isNotEmpty() == true) {
                        birthControlErrorTv.hideView()
                    } else {
                        birthControlErrorTv.showView()
                    }
                    if (item.changePetStatusValue?.isNotEmpty() == true) {
                        feedingStatusErrorTv.hideView()
                    } else {
                        feedingStatusErrorTv.showView()
                    }
                }
            }
        }
    }

    /**
     * Static handlers reached with the adapter and the clicked view; each casts view.tag to
     * PetProfile, so the view must have been tagged in convert.
     */
    companion object {
        @JvmStatic
        fun onMaleClick(adapter: PetProfileAdapter, view: View) {
            val profile = view.tag as PetProfile
            // Builds the key the same way as the payload bind; an unknown key sends "" as the
            // selected value rather than skipping the callback.
            val sexKey = "pet_sex_0${adapter.getPetProfileIndex(0, profile)}"
            adapter.callback.onSexSelected(adapter.sexMaleMap[sexKey] ?: "", profile)
        }

        @JvmStatic
        fun onFemaleClick(adapter: PetProfileAdapter, view: View) {
            val profile = view.tag as PetProfile
            val sexKey = "pet_sex_0${adapter.getPetProfileIndex(0, profile)}"
            adapter.callback.onSexSelected(adapter.sexFemaleMap[sexKey] ?: "", profile)
        }

        @JvmStatic
        fun onPetActionClick(adapter: PetProfileAdapter, view: View) {
            // Passes only the profile; picking and storing the date is left to the callback.
            adapter.callback.onBirthdayClick(view.tag as PetProfile)
        }

        @JvmStatic
        fun onAlreadyCutClick(adapter: PetProfileAdapter, view: View) {
            val profile = view.tag as PetProfile
            // Sterilised and not-sterilised clicks both go through onHealthSelected, told apart
            // only by which table supplied the value.
            val healthKey = "pet_health_0${adapter.getPetProfileIndex(0, profile)}"
            adapter.callback.onHealthSelected(adapter.alreadyCutMap[healthKey] ?: "", profile)
        }

        @JvmStatic
        fun onNotCutClick(adapter: PetProfileAdapter, view: View) {
            val profile = view.tag as PetProfile
            val healthKey = "pet_health_0${adapter.getPetProfileIndex(0, profile)}"
            adapter.callback.onHealthSelected(adapter.notCutMap[healthKey] ?: "", profile)
        }
    }

    /**
     * 餵食狀態切換（CheckedChangeDispatcher 4）：勾選送出該寵物欄位的餵食選項，取消送出「其他」選項。
     */
    fun onFeedingStatusChanged(button: CompoundButton, isChecked: Boolean) {
        // With the box ticked, a pet at index 3 sends feedingMap["pet_status_03"], and with it
        // cleared, otherFeedingStatusMap["pet_status_03"]; a missing entry sends "".
        val profile = button.tag as PetProfile
        val statusKey = "pet_status_0${getPetProfileIndex(0, profile)}"
        val selectedId = if (isChecked) feedingMap[statusKey] ?: "" else otherFeedingStatusMap[statusKey] ?: ""
        callback.onFeedingStatusChanged(selectedId, profile)
    }

    /**
     * Returns the profile's own index whatever newIndex is passed; the two lines before the return
     * do not change the result.
     */
    fun getPetProfileIndex(newIndex: Int = 1, profile: PetProfile): Int {
        data.size
        profile.isNewProfile
        return profile.index
    }

    /**
     * Replaces the option tables from a fresh server map, grouped by attribute name. A table is
     * cleared only when its category appears in the new data, so a table whose category is missing
     * keeps its old entries.
     */
    fun handleAllAttributeMapData(map: Map<String, ProfileAttributeData>) {
        allPetAttributeMap = map
        PetAttributeGroup.group(allPetAttributeMap).forEach { attributeEntry ->
            when (attributeEntry.key) {
                "pet_health" -> attributeEntry.value.category.forEach {
                    // Within "pet_health" only the sterilised and not-sterilised categories are
                    // read; any other category is ignored.
                    if (it == Category.ALREADY_CUT) {
                        alreadyCutMap.clear()
                        alreadyCutMap.putAll(attributeEntry.value.profileAttributeMap[it]?.profileAttribute ?: emptyMap())
                    } else if (it == Category.NOT_CUT) {
                        notCutMap.clear()
                        notCutMap.putAll(attributeEntry.value.profileAttributeMap[it]?.profileAttribute ?: emptyMap())
                    }
                }

                "pet_status" -> attributeEntry.value.category.forEach {
                    if (it == Category.PET_LIKE_FOOD) {
                        feedingMap.clear()
                        feedingMap.putAll(attributeEntry.value.profileAttributeMap[it]?.profileAttribute ?: emptyMap())
                    } else if (it == Category.OTHER) {
                        otherFeedingStatusMap.clear()
                        otherFeedingStatusMap.putAll(attributeEntry.value.profileAttributeMap[it]?.profileAttribute ?: emptyMap())
                    }
                }

                "pet_sex" -> attributeEntry.value.category.forEach {
                    // Walks the whole attribute map once per category, so the sex tables end up
                    // the same however many categories the group lists.
                    attributeEntry.value.profileAttributeMap.forEach { attribute ->
                        if (attribute.key == Category.MALE) {
                            sexMaleMap.clear()
                            sexMaleMap.putAll(attribute.value.profileAttribute)
                        } else if (attribute.key == Category.FEMALE) {
                            sexFemaleMap.clear()
                            sexFemaleMap.putAll(attribute.value.profileAttribute)
                        }
                    }
                }

                "pets" -> {
                    petsMap.clear()
                    // Only the SERVER category of "pets" is used; without it the type table
                    // becomes empty and convert stops resolving type text.
                    petsMap.putAll(attributeEntry.value.profileAttributeMap[Category.SERVER]?.profileAttribute ?: emptyMap())
                }
            }

        }
        // Logs each derived table after a reload, which shows which keys and option values the
        // cards will match against.
        AppLogger.logger.info("pet_health, cut=$alreadyCutMap, notCut=$notCutMap")
        AppLogger.logger.info("pet_status, feedingMap=$feedingMap, otherFeedingStatusMap=$otherFeedingStatusMap")
        AppLogger.logger.info("pet_sex, sexMaleMap=$sexMaleMap, sexFemaleMap=$sexFemaleMap")
        AppLogger.logger.info("pets, data=$petsMap")
    }
}

/** 輸入框目前的文字。 */
private fun InputLayoutView.getText(): String = InputLayoutView.getText(this)

/** 欄位已填：收起錯誤提示。 */
private fun InputLayoutView.updateErrorNoticeVisibility() = hideError()
