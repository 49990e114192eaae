// Stand-in for the Exponea SDK's customer models (part of the Exponea stand-in): the customer's ids
// and properties as the app passes them.
package com.exponea.sdk.models

data class CustomerIds(val ids: HashMap<String, String?> = hashMapOf())

data class PropertiesList(val properties: HashMap<String, Any> = hashMapOf())
