/*
 * Builds one fixed, in-memory store-locator result and hands it to a callback, so screens that
 * depend on the repository interface can run without any remote source. The single method first
 * creates four detailed product categories, each with its own two-entry attachment list, and then
 * assembles a StoreLocator from three lists: six cities, four summary categories and fourteen
 * stores. Stores reuse the four category objects by reference instead of building their own, so
 * one category instance can appear under many stores. No field or cache is kept between calls:
 * each call rebuilds every object and calls the callback once, synchronously, before returning.
 */
package com.orange.omnis.storelocator.data.mock

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.model.CategoryAttachment
import com.orange.omnis.storelocator.model.Characteristic
import com.orange.omnis.storelocator.model.City
import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.model.ExternalReference
import com.orange.omnis.storelocator.model.GeographicCustomAddress
import com.orange.omnis.storelocator.model.GeographicLocation
import com.orange.omnis.storelocator.model.HourPeriod
import com.orange.omnis.storelocator.model.Place
import com.orange.omnis.storelocator.model.ProductOfferingCategory
import com.orange.omnis.storelocator.model.RelatedParty
import com.orange.omnis.storelocator.model.Store
import com.orange.omnis.storelocator.model.StoreAttachment
import com.orange.omnis.storelocator.model.StoreLocator

/**
 * Holds no fields of its own, so instances are interchangeable and need no setup order; whatever
 * the BaseRepository constructor does runs once per instance, and the StoreLocatorRepository
 * contract is met only through getStoreLocators below.
 */
class StoreLocatorRepositoryMock : BaseRepository(), StoreLocatorRepository {

  /**
   * Gets its result by building the full object graph in local values and wrapping it with
   * Result.success, so callers of this class only ever see the success branch. Model constructors
   * are called positionally throughout; because many neighbouring parameters are plain strings,
   * reordering a model's constructor parameters would not break compilation but would quietly move
   * values into the wrong fields. Each Store takes, in order: the calendar list, a timestamp
   * string, a welcome text, an external-reference list, a distinct id-like string, the same
   * timestamp again, a display name, a one-entry place list, a category list, a RelatedParty, the
   * status "active", five attachments and a trailing label.
   */
  override fun getStoreLocators(language: String, onComplete: (Result<StoreLocator>) -> Unit) {
      // The first entry is tagged "Link" and the second "Image"; code that reads attachments by
      // position rather than by this tag would see the link first. This list belongs only to the
      // phones category built on the next line.
      val categoryAttachments = listOf(CategoryAttachment("Link", "https://eshop.shop.example/en/"), CategoryAttachment("Image", "https://media.shop.example/media/clients/5a4f932755fae30011ee9a9c/5c40954f-f8fc-4600-8cfb-c958f3767e28-experts-one2one-coach.png"))
      // Four positional arguments: the label in the first position, the attachment list, a
      // description shared word for word with the other three categories, and "Services" in the
      // fourth. This one instance is placed in the category lists of stores 1, 2, 3, 4, 5 and 11,
      // six stores in all, so any change made through one store's reference would show up under
      // all six.
      val phonesCategory = ProductOfferingCategory("Mobile Phones", categoryAttachments, "Buy mobile and internet devices online with free delivery any where in Jordan.", "Services")

      // Same two entries as the list above, but a separate list instance, so the four categories
      // never share a list object and a change to one category's attachments cannot reach the
      // others.
      val categoryAttachments1 = listOf(CategoryAttachment("Link", "https://eshop.shop.example/en/"), CategoryAttachment("Image", "https://media.shop.example/media/clients/5a4f932755fae30011ee9a9c/5c40954f-f8fc-4600-8cfb-c958f3767e28-experts-one2one-coach.png"))
      // Shared by reference with stores 1, 2, 5, 6, 9, 12 and 13, seven stores; store 6 lists it
      // as its only category, which makes that store a case where the phones category is absent.
      val tabletsCategory = ProductOfferingCategory("Tablets", categoryAttachments1, "Buy mobile and internet devices online with free delivery any where in Jordan.", "Services")
      
      // Third copy of the same two attachment entries, kept as its own list so the modems category
      // owns its attachments alone.
      val categoryAttachments2 = listOf(CategoryAttachment("Link", "https://eshop.shop.example/en/"), CategoryAttachment("Image", "https://media.shop.example/media/clients/5a4f932755fae30011ee9a9c/5c40954f-f8fc-4600-8cfb-c958f3767e28-experts-one2one-coach.png"))
      // Referenced by stores 1, 2, 7, 12 and 14, five stores; stores 7 and 14 carry it as their
      // only category, while store 12 pairs it with tablets.
      val modemsCategory = ProductOfferingCategory("Modems", categoryAttachments2, "Buy mobile and internet devices online with free delivery any where in Jordan.", "Services")
      
      // Fourth separate copy of the link-and-image pair, used only by the accessories category
      // below.
      val categoryAttachments3 = listOf(CategoryAttachment("Link", "https://eshop.shop.example/en/"), CategoryAttachment("Image", "https://media.shop.example/media/clients/5a4f932755fae30011ee9a9c/5c40954f-f8fc-4600-8cfb-c958f3767e28-experts-one2one-coach.png"))
      // The label contains an ampersand, which is a useful case for any code that escapes, splits
      // or matches category names. Shared by stores 1, 2, 8, 9, 10, 11 and 13, seven stores;
      // stores 8 and 10 list nothing else.
      val accessoriesCategory = ProductOfferingCategory("Mobile & Internet Accessories", categoryAttachments3, "Buy mobile and internet devices online with free delivery any where in Jordan.", "Services")

    // The name store refers to the whole wrapped StoreLocator, not to a single shop. Its first
    // list holds six City values; every store's third address string matches one of them, split as
    // Tunis five stores, Mannouba three, Ben Arous two, Bizerte two, Ariana one and Sidi Bouzid
    // one, which totals fourteen. The second list repeats the four category labels with only the
    // fifth constructor argument filled and the other four null, whereas the detailed categories
    // above carry the label as their first argument, so matching the two lists must compare those
    // two different positions. The third list holds the fourteen stores, in order.
    val store = Result.success(
      StoreLocator(

        listOf(
          City("Tunis"),
          City("Mannouba"),
          City("Ben Arous"),
          City("Ariana"),
          City("Bizerte"),
          City("Sidi Bouzid")
        ),
        listOf(
          ProductOfferingCategory(null, null, null, null, "Mobile Phones"),
          ProductOfferingCategory(null, null, null, null, "Tablets"),
          ProductOfferingCategory(null, null, null, null, "Modems"),
          ProductOfferingCategory(null, null, null, null, "Mobile & Internet Accessories")
        ),
        listOf(
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Oued Ellil.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02a",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Oued Ellil",
            listOf(
              Place(
                GeographicLocation(36.7950758, 10.0031881),
                GeographicCustomAddress(
                  "Oued Ellil Mannouba",
                  "Swelieh",
                  "Mannouba",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory , tabletsCategory , modemsCategory, accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 2
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Mannouba.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02a1",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Mannouba",
            listOf(
              Place(
                GeographicLocation(36.8096427, 10.0713942),
                GeographicCustomAddress(
                  "Mannouba",
                  "Swelieh",
                  "Mannouba",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory , tabletsCategory , modemsCategory, accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 3
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Borj Chekir.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02aa",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Borj Chekir",
            listOf(
              Place(
                GeographicLocation(36.7642468, 10.0634487),
                GeographicCustomAddress(
                  "Borj Chekir Tunis",
                  "Swelieh",
                  "Tunis",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 4
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Mornaguia.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02az",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Mornaguia",
            listOf(
              Place(
                GeographicLocation(36.7573296, 9.9976781),
                GeographicCustomAddress(
                  "Mornaguia Mannouba",
                  "Swelieh",
                  "Mannouba",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 5
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Megrin.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ae",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Megrin",
            listOf(
              Place(
                GeographicLocation(36.7713811, 10.21498),
                GeographicCustomAddress(
                  "Megrin Ben Arous",
                  "Swelieh",
                  "Ben Arous",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory, tabletsCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 6
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Ben Arous.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ar",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Ben Arous",
            listOf(
              Place(
                GeographicLocation(36.7549668, 10.2150533),
                GeographicCustomAddress(
                  "Ben Arous",
                  "Swelieh",
                  "Ben Arous",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              tabletsCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 7
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Bardo.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02at",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Bardo",
            listOf(
              Place(
                GeographicLocation(36.8149088, 10.1261327),
                GeographicCustomAddress(
                  "Bardo Tunis",
                  "Swelieh",
                  "Tunis",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              modemsCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 8
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Bizerte.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ay",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Bizerte",
            listOf(
              Place(
                GeographicLocation(37.281068, 9.8264846),
                GeographicCustomAddress(
                  "Bizerte",
                  "Swelieh",
                  "Bizerte",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 9
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Lac 2.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02au",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Lac 2",
            listOf(
              Place(
                GeographicLocation(36.8468814, 10.2641808),
                GeographicCustomAddress(
                  "Lac 2 tunis",
                  "Swelieh",
                  "Tunis",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              tabletsCategory, accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 10
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Lac 1.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ai",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Lac 1",
            listOf(
              Place(
                GeographicLocation(36.8326138, 10.2309101),
                GeographicCustomAddress(
                  "Lac 1 tunis",
                  "Swelieh",
                  "Tunis",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 11
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Ariana Soghra.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ao",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Ariana Soghra",
            listOf(
              Place(
                GeographicLocation(36.9008403, 10.1771002),
                GeographicCustomAddress(
                  "Ariana Soghra Ariana",
                  "Swelieh",
                  "Ariana",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              phonesCategory, accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 12
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "20:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
               )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Zahrouni.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02aq",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Zahrouni",
            listOf(
              Place(
                GeographicLocation(36.7856674, 10.1079584),
                GeographicCustomAddress(
                  "Zahrouni Tunis",
                  "Swelieh",
                  "Tunis",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              tabletsCategory, modemsCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 13
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("00:00", "00:00")), "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "16:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "16:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              , Calendar(
                 null,
                 null, "sunday",
                  listOf(HourPeriod("09:00", "19:00")),
                 "open"
                ),
              Calendar(
                 "2020-09-01",
                 "2030-01-01",
                 null,
                 listOf(HourPeriod("09:00", "20:00")),
                 "closed",
                 "Big holidays"
                )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Sidi Bouzid.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02ad",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Sidi Bouzid",
            listOf(
              Place(
                GeographicLocation(35.0364234, 9.459528),
                GeographicCustomAddress(
                  "Sidi Bouzid",
                  "Swelieh",
                  "Sidi Bouzid",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              tabletsCategory, accessoriesCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )
        ,
//        store 14
          Store(
            listOf(
              Calendar(
                null,
                null, "monday",
                listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "tuesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "wednesday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "thursday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "friday",
                listOf(HourPeriod("09:00", "17:00")),
                "open"
              )
              ,
              Calendar(
                null,
                null, "saturday",
                listOf(),
                "closed"
              )
              ,
              Calendar(
                 null,
                 null, "sunday",
                 listOf(HourPeriod("09:00", "17:00")),
                 "open"
                       ),
              Calendar(
                 "2020-09-01",
                 "2030-01-01",
                 null,
                 listOf(HourPeriod("09:00", "20:00")),
                 null, "Special Note !"
                )
            ),
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme shop Menzel Bourguiba.",
            listOf(ExternalReference("Location BRIDGE identifier : _id", "5d2d95fe9a0f33d2731ba27f","EN","Solocal")),
            "6082e5bbfa348033ad59e02af",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Menzel Bourguiba",
            listOf(
              Place(
                GeographicLocation(37.1478911, 9.7554294),
                GeographicCustomAddress(
                  "Menzel Bourguiba Bizerte",
                  "Swelieh",
                  "Bizerte",
                  "Tunisia",
                  "TN",
                  "North-West District",
                  "Ngamiland East"
                ),
                null
              )
            ),
            listOf(
              modemsCategory
            ),
            RelatedParty(
              mutableListOf(
                ContactMedium(
                  "phone",
                  Characteristic(
                    "01 2345 6789"
                  )
                ),
                ContactMedium(
                  "fax",
                  Characteristic(
                    "01 2345 6700"
                  )
                ),
                ContactMedium(
                  "email",
                  Characteristic(
                    null,
                    null,
                    "store.contact@mail.example"
                  )
                ),
                ContactMedium("website",
                  Characteristic(null,"https://store.shop.example/57-store-queen-alia-international-airport")
                )
              )
            ),
            "active",
            listOf(
              StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
              ), StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
              )
            ),
            "Acme Store"
          )

        )

      )
    )

    // Called once, on the caller's own thread, before getStoreLocators returns; callers that
    // expect the callback later, for example after they have subscribed to some state, will
    // already have received the data at this point. Because everything was created inside this
    // call, the caller owns the returned objects, and changes it makes, such as adding to the
    // mutable contact lists, affect only this result and not later calls.
    onComplete(store)

  }


}
