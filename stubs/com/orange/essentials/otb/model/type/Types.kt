// Stand-in for the Orange Trust Badge library (com.orange.essentials.otb, not served): the types
// of a trust badge element and term that the app names.
package com.orange.essentials.otb.model.type

enum class AppUsesPermission { TRUE, FALSE }

enum class ElementType { PERMISSIONS, APP_DATA }

enum class GroupType { LOCATION, STORAGE, PHONE, CONTACTS, NOTIFICATIONS, IMPROVEMENT_PROGRAM }

enum class TermType { TEXT }

enum class UserPermissionStatus { GRANTED, NOT_GRANTED }
