/*
 * Holds a list of product strings and a string-to-string map of extra data, tagged for repository
 * storage by its PUN_PRODUCTS type. Callers edit either collection in place or take an independent
 * copy with clone.
 */
package dravafen.de.app_android_ltg.data;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.NonNull;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class SubscribedPunProducts implements RepositoryObject {
	HashMap<String, String> iExtraData = new HashMap<>();

	/**
	 * Returns the live map, so changes made through it alter this object.
	 */
	public HashMap<String, String> getExtraData() {
		return iExtraData;
	}

	public void setExtraData(@NonNull HashMap<String, String> iExtraData) {
		this.iExtraData = iExtraData;
	}

	public ArrayList<String> getProducts() {
		return iProducts;
	}

	public void setProducts(@NonNull ArrayList<String> iProducts) {
		this.iProducts = iProducts;
	}

	ArrayList<String> iProducts = new ArrayList<>();

	@Override
	public RepositoryType getType() {
		return RepositoryDataType.PUN_PRODUCTS;
	}

	public void addProduct(String pProduct){
		iProducts.add(pProduct);
	}

	/**
	 * Removes only the first matching entry. addProduct accepts duplicates, so any further copies
	 * stay, and an absent value changes nothing.
	 */
	public void removeProduct(String pProduct){
		iProducts.remove(pProduct);
	}
	/**
	 * The list and map are copied shallowly, and the strings in them are immutable, so edits to
	 * the copy's collections never reach this object.
	 */
	public SubscribedPunProducts clone(){
		SubscribedPunProducts sub = new SubscribedPunProducts();
		sub.iProducts = (ArrayList<String>)iProducts.clone();
		sub.iExtraData = (HashMap<String, String>)iExtraData.clone();
		return sub;
	}

	public void putExtraData(String pKey, String pValue) {
		iExtraData.put(pKey, pValue);
	}

	public String getExtraData(String pKey) {
		return iExtraData.get(pKey);
	}

	public void removeExtraData(String pKey) {
		if (iExtraData.containsKey(pKey)) {
			iExtraData.remove(pKey);
		}
	}
}
