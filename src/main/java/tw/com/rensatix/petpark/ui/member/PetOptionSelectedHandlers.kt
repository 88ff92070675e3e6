/*
 * Aliases only: these names add no behaviour and resolve to the pet-count lambdas listed here.
 */
package tw.com.rensatix.petpark.ui.member

// 我的寵物：貓、狗、其他小動物數量選定後的處理（PetCategoryClickListener 以這些名稱呼叫）。
typealias CatOptionSelectedHandler = PetProfileFieldUpdateLambda
typealias DogOptionSelectedHandler = PetDogCountChangeLambda
typealias SmallAnimalOptionSelectedHandler = PetOtherCountUpdater
