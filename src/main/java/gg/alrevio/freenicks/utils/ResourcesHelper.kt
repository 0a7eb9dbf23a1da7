/*
 * Holds app-wide data as static state in a companion object: three lazily cached lists and a set
 * of strings copied from Android resources. Each list getter returns its cached list when that
 * list is non-empty. Otherwise it reads a file, parses it as JSON with Gson into a typed ArrayList
 * and stores the result. Letters come from an asset file, while categories and random names come
 * from internal storage and pass through Utils.decomprimirBase64 first. The string properties stay
 * empty until initResourcesHelper runs, so it must be called with a Context before any of them are
 * read.
 */
package gg.alrevio.freenicks.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.models.CategoryNicksModel
import gg.alrevio.freenicks.models.LetterModel
import gg.alrevio.freenicks.utils.potenciadorreviews.PotenciadorReviewsBase

class ResourcesHelper {

	companion object {
		/**
		 * Letter cache. It is null until the first successful load, and null again after
		 * forceUpdateAllLettersModel clears it.
		 */
		private var AllLetterModel: ArrayList<LetterModel>? = null

		/**
		 * Category cache, handled the same way as AllLetterModel by the category getter and its
		 * force-update.
		 */
		private var AllCategoryNicksModel: ArrayList<CategoryNicksModel>? = null

		/**
		 * Starts as an empty list rather than null, so the getter checks it without a safe call. A
		 * failed load leaves it empty.
		 */
		private var ListRandomNames = arrayListOf<String>()

		/**
		 * Drops the cached letters and reloads them. The returned list is discarded, so callers
		 * read it afterwards through getAllLettersModel. If the asset yields no content, the cache
		 * stays null.
		 */
		fun forceUpdateAllLettersModel(context: Context){
			AllLetterModel = null
			getAllLettersModel(context)
		}

		/**
		 * Returns null when the asset is missing or empty. Callers must handle that case as well
		 * as a loaded list.
		 */
		fun getAllLettersModel(context: Context): ArrayList<LetterModel>? {
			// An empty cached list counts as not loaded, so a file that parses to [] is read and
			// parsed again on every call.
			if (AllLetterModel?.isNotEmpty() == true)
				return AllLetterModel

			val filename = context.getString(R.string.filename_letters)
			val stringJsonLetters = Utils.getStringInAssetsFile(context, filename)

			// Missing or empty asset content yields null and leaves the cache as it was.
			if (stringJsonLetters.isNullOrEmpty())
				return null

			val gson = Gson()
			return if (stringJsonLetters.isNotEmpty()) {
				val typeListModel = object : TypeToken<ArrayList<LetterModel>>() {}.type
				AllLetterModel = gson.fromJson<ArrayList<LetterModel>>(stringJsonLetters, typeListModel)
				AllLetterModel
			} else {
				null
			}
		}

		/**
		 * Same clear-and-reload as forceUpdateAllLettersModel, but for the category cache. On
		 * failure the cache stays null.
		 */
		fun forceUpdateAllCategorysModel(context: Context) {
			AllCategoryNicksModel = null
			getAllCategorysModel(context)
		}

		/**
		 * Works like getAllLettersModel, but the source is a file in internal storage. Its text
		 * must go through Utils.decomprimirBase64 before Gson can parse it.
		 */
		fun getAllCategorysModel(context: Context): ArrayList<CategoryNicksModel>? {
			if (AllCategoryNicksModel?.isNotEmpty() == true)
				return AllCategoryNicksModel

			val filename = context.getString(R.string.filename_allcategorys)
			val stringCompressed = Utils.getStringFromInternalStorage(context, filename)

			if (stringCompressed.isNullOrEmpty())
				return null

			val gson = Gson()
			// An empty decompressed result returns null without touching the cache.
			val stringDecompressed = Utils.decomprimirBase64(stringCompressed)
			return if (stringDecompressed.isNotEmpty()) {
				val typeListModel = object : TypeToken<ArrayList<CategoryNicksModel>>() {}.type
				AllCategoryNicksModel = gson.fromJson<ArrayList<CategoryNicksModel>>(stringDecompressed, typeListModel)
				AllCategoryNicksModel
			} else {
				null
			}
		}

		/**
		 * Follows the same cache-then-load path as getAllCategorysModel and parses a JSON array of
		 * strings.
		 */
		fun getListRandomNames(context: Context): ArrayList<String>? {
			// No null check is needed here because the field is never null; an empty list triggers
			// a reload.
			if (ListRandomNames.isNotEmpty())
				return ListRandomNames
			val filename = context.getString(R.string.filename_listrandomnames)
			val stringCompressed = Utils.getStringFromInternalStorage(context, filename)
			if (stringCompressed.isNullOrEmpty())
				return null
			val gson = Gson()
			val stringDecompressed = Utils.decomprimirBase64(stringCompressed)
			return if (stringDecompressed.isNotEmpty()) {
				val type = object : TypeToken<ArrayList<String>>() {}.type
				ListRandomNames = gson.fromJson<ArrayList<String>>(stringDecompressed, type)
				ListRandomNames
			} else {
				null
			}
		}

		/**
		 * Builds a new PotenciadorReviewsBase on each call and passes the three rate-dialog texts
		 * as ReviewWhenOpenedXTime. The texts are read from the Context every time, not from the
		 * cached properties below.
		 */
		fun createPotenciadorReviewsBase(context: Context): PotenciadorReviewsBase {
			val strings = Utils.DialogStrings(
				title = context.getString(R.string.rate_pop_up_title_reopen),
				message = context.getString(R.string.rate_pop_up_desc_reopen),
				btnyes = context.getString(R.string.rate_pop_up_rate_button),
			)
			return PotenciadorReviewsBase(
				context = context,
				ReviewWhenOpenedXTime = strings,
			)
		}

		/**
		 * This property and the ones after it have private setters, so only initResourcesHelper
		 * fills them. Before it runs, every string reads as an empty string.
		 */
		var adUnitIdRewardProduction : String = ""
			private set

		var adUnitIdProduction : String = ""
			private set

		var ruletaToastAdNullNotWorking : String = ""
			private set

		var youtubeDialogMessage : String = ""
			private set

		var youtubeDialogTitle : String = ""
			private set

		var youtubeDialogBtnYes : String = ""
			private set

		var typeYourName : String = ""
			private set

		var defaultNameSelected : String = ""
			private set

		// Vibrator
		var vibrationMS : Int = 1
			private set

		// FCM
		var fcmPermissionConcedido : String = ""
			private set

		var fcmPermissionCancelado : String = ""
			private set

		// Rate
		var linkRate : String = ""
			private set

		// Privacy
		var linkPrivacy : String = ""
			private set

		var linkFooterAndAbout : String = ""
			private set

		// ShareApp
		var shareWith : String = ""
			private set
		var shareText : String = ""
			private set

		var nickCreated : String = ""
			private set
		var nickCopied : String = ""
			private set
		var sentFav : String = ""
			private set
		var alreadyFav : String = ""
			private set
		var deletedFav : String = ""
			private set
		var didntExist : String = ""
			private set

		// CatNickNames
		var catNameTrending : String = ""
			private set
		var catNameNewSchool : String = ""
			private set
		var catNameOldSchool : String = ""
			private set
		var catNameNumbers : String = ""
			private set
		var catNameTags : String = ""
			private set
		var catNameSmilies : String = ""
			private set
		var catNameGuns : String = ""
			private set
		var catNameXD : String = ""
			private set

		var linkDiscord : String = ""
			private set
		var linkAppFreeSymbols : String = ""
			private set
		var linkAppFreeSensis : String = ""
			private set

		/**
		 * Copies each resource value into its property, including NO_INTERNET_CONNECTION and
		 * SERVER_NOT_RESPONDING, which are declared further down. Calling it again with another
		 * Context overwrites every value with that Context's resources.
		 */
		fun initResourcesHelper(context: Context){
			NO_INTERNET_CONNECTION = context.getString(R.string.no_internet_connection)
			SERVER_NOT_RESPONDING = context.getString(R.string.server_not_responding)
			// Until this line runs, vibrationMS keeps its default of 1.
			vibrationMS = context.resources.getInteger(R.integer.miliseconds_vibrate_favorite)

			linkRate = context.getString(R.string.link_rate)
			linkPrivacy = context.getString(R.string.link_privacy)
			linkFooterAndAbout = context.getString(R.string.link_footer_and_about)
			shareWith = context.getString(R.string.share_with)
			shareText = context.getString(R.string.share_text)

			fcmPermissionConcedido = context.getString(R.string.fcm_toast_permission_activated)
			fcmPermissionCancelado = context.getString(R.string.fcm_toast_permission_cancelado)

			nickCreated = context.getString(R.string.toast_created)
			nickCopied = context.getString(R.string.toast_copied)
			sentFav = context.getString(R.string.toast_sent_fav)
			alreadyFav = context.getString(R.string.toast_already_fav)
			deletedFav = context.getString(R.string.toast_deleted_fav)
			didntExist = context.getString(R.string.toast_didnt_exist)

			defaultNameSelected = context.getString(R.string.main_default_name)
			typeYourName = context.getString(R.string.main_your_name)
			adUnitIdProduction = context.getString(R.string.adUnitId_production)
			ruletaToastAdNullNotWorking = context.getString(R.string.ruleta_toast_ad_null_not_working)
			youtubeDialogMessage = context.getString(R.string.youtube_dialog_message)
			youtubeDialogTitle = context.getString(R.string.youtube_dialog_title)
			youtubeDialogBtnYes = context.getString(R.string.youtube_dialog_btn_yes)
			adUnitIdRewardProduction  = context.getString(R.string.adUnitId_reward_production)

			// CatNickNames
			catNameTrending = context.getString(R.string.cat_name_trending)
			catNameNewSchool = context.getString(R.string.cat_name_new_school)
			catNameOldSchool = context.getString(R.string.cat_name_old_school)
			catNameNumbers = context.getString(R.string.cat_name_numbers)
			catNameTags = context.getString(R.string.cat_name_tags)
			catNameSmilies = context.getString(R.string.cat_name_smilies)
			catNameGuns = context.getString(R.string.cat_name_guns)
			catNameXD = context.getString(R.string.cat_name_xd)

			linkDiscord = context.getString(R.string.morer_link_discord)
			linkAppFreeSymbols = context.getString(R.string.morer_link_symbols)
			linkAppFreeSensis = context.getString(R.string.morer_link_sensis)
		}

		/**
		 * Compile-time constants, usable without calling initResourcesHelper.
		 */
		const val BASE_URL : String = "https://nickapps.example/"

		const val API_GET_LISTRANDOMNAMES : String = "wp-json/api/v1/frnotifpush/freenicks/"
		const val API_GET_NOMBRESTXT : String = "wp-json/api/v2/nickapps/freenicks/nombres.txt/"
		const val API_NOTIFPUSH_TOPIC_LANGUAGE : String = "wp-json/api/v1/frnotifpush/subscribetopic/"

		/**
		 * Filled by initResourcesHelper, not at declaration, so it stays empty before that call.
		 */
		var NO_INTERNET_CONNECTION : String = ""
			private set
		var SERVER_NOT_RESPONDING : String = ""
			private set
		const val KeyApi = "YOUR_API_KEY"

	}
}
