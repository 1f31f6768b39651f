/*
 * Keeps the last ApiResponse in memory, along with the user's saved collections keyed by
 * collection_id. The getters read from the stored response. Before saveData is called, they fall
 * back to an empty list, an empty string or null. Lookups scan the stored lists linearly. The
 * collection map is changed by saveUserCollections, which only adds entries, and by
 * updateUserCollections, which replaces them all.
 */
package com.quadenor.museum.data

import com.quadenor.museum.model.ApiResponse
import com.quadenor.museum.model.BeaconItem
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.model.GpsItem
import com.quadenor.museum.model.HoroscopesItem
import com.quadenor.museum.model.InfoItem
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.model.RegisterResponse

class DataManager {

    /**
     * Null until saveData is called; every getter checks for that.
     */
    private var mData: ApiResponse? = null
    /**
     * Keyed by collection_id, so a duplicate id keeps only the last item added, and isCollect is a
     * single key lookup.
     */
    private val mUserCollections: HashMap<String, CollectionsItem> = HashMap()

    fun saveData(data: ApiResponse){
        mData = data
    }

    fun saveUserCollections(res: RegisterResponse){
        // Adds to the existing entries without clearing them; a null collections list changes
        // nothing, and a null collection_id throws NullPointerException.
        res.collections?.forEach { collectionsItem ->
            mUserCollections[collectionsItem.collection_id!!] = collectionsItem
        }
    }

    fun updateUserCollections(collections: List<CollectionsItem>){
        // Clearing first makes the map match the given list exactly; an empty list removes every
        // saved collection.
        mUserCollections.clear()
        collections.forEach{ collectionsItem ->
            mUserCollections[collectionsItem.collection_id!!] = collectionsItem
        }
    }

    fun isCollect(collectionId: String):Boolean{
        return mUserCollections.containsKey(collectionId)
    }

    fun getUserCollections(): List<CollectionsItem>{

            return mUserCollections.values.toList()
    }

    fun addUserCollection(collection: CollectionsItem){
        mUserCollections[collection.collection_id!!] = collection
    }

    fun removeUserCollection(collection: CollectionsItem){
        // An id that is not in the map, or a null id, leaves the map unchanged.
        mUserCollections.remove(collection.collection_id)
    }

    fun getLastAppVersion(): String {
        return mData?.androidAppVersion ?: ""
    }

    fun getExhibitions(): List<ExhibitionsItem>{
        // Copies the items into a new list so callers never hold the stored response's list.
        val list: MutableList<ExhibitionsItem> = mutableListOf()
        mData?.exhibitions?.forEach { item ->
            list.add(item)
        }
        return list
    }

    /**
     * Returns a new list with first's items followed by second's, so [a, b] and [c] give [a, b,
     * c]; neither input changes.
     */
    fun <T> merge(first:List<T>, second: List<T>) : List<T>{
        val list = ArrayList<T>(first)
        list.addAll(second)
        return list
    }

    fun getAllCollections(): List<CollectionsItem>?{

        return mData?.collections
    }

    fun getLevel(): List<LevelsItem> {

        return mData?.levels ?: listOf()
    }


    /**
     * Every level and beacon is scanned without stopping, so if two levels hold the same
     * major/minor pair, the later level is returned.
     */
    fun getLevel(beaconMajor: String, beaconMinor: String): LevelsItem?{

        var sLevel: LevelsItem? = null
        getLevel().forEach { level ->
            level.beacons?.forEach { beacon ->
                if (beacon.major.equals(beaconMajor) && beacon.minor.equals(beaconMinor)) {
                    sLevel = level
                }
            }
        }

        return sLevel
    }


    fun getBeacons(): List<BeaconItem>? {

        return mData?.beacons
    }

    /**
     * Returns at the first matching beacon, unlike getLevel, which keeps the last match.
     */
    fun getBeacon(major: String, minor: String): BeaconItem? {
        mData?.beacons?.forEach { beacon ->
            if (beacon.major.equals(major) && beacon.minor.equals(minor)){

                return  beacon
            }
        }
        return null
    }

    /**
     * Keeps the stored order; an unknown exhibition id or missing data gives an empty list.
     */
    fun getCollectionsByExhibitionID(exhibitionId: String): List<CollectionsItem>{

        val list: MutableList<CollectionsItem> = mutableListOf()

        getAllCollections()?.forEach { collection ->
            if (collection.exhibition_id.equals(exhibitionId)){
                list.add(collection)
            }
        }

        return list
    }

    /**
     * The scan runs to the end, so when ids repeat the last matching collection is returned.
     */
    fun getCollectionsByCollectionID(collectionId: String): CollectionsItem? {
        var sCollection: CollectionsItem? = null

        getAllCollections()?.forEach { collection ->
            if (collection.collection_id.equals(collectionId)){
                sCollection = collection
            }
        }

        return sCollection
    }

    /**
     * Matches on firebase_dynamic_link by exact string equality; the last match wins.
     */
    fun getCollectionsByDynamicLink(link: String): CollectionsItem? {

        var sCollection: CollectionsItem? = null

        getAllCollections()?.forEach { collection ->
            if (collection.firebase_dynamic_link.equals(link)) {
                sCollection = collection
            }
        }

        return sCollection
    }

    fun getGps(): GpsItem? {
        return mData?.gps
    }

    fun getInfo(): InfoItem? {
        return mData?.info
    }

    fun getHoroscopes(): List<HoroscopesItem> {
        return mData?.horoscopes ?: listOf()
    }
}
