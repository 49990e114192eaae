/*
 * Converts invoice DTOs into Invoice domain objects in two forms: a summary InvoiceDto, and an
 * InvoiceDetailDto whose URLs are combined with a detail URL. A null DTO yields null. Each field
 * is copied only when its source is non-null, so missing values keep the Invoice defaults.
 * Quantity conversion, status mapping, URL resolution and item mapping are left to the two helper
 * instances.
 */
package com.orange.omnis.universe.care.data.invoices;

import com.orange.omnis.data.mapper.QuantityMapperHelper;
import com.orange.omnis.eden.entities.InvoiceDetailDto;
import com.orange.omnis.eden.entities.InvoiceDto;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.domain.InvoiceItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvoiceMapperImpl extends InvoiceMapper {

  private final QuantityMapperHelper quantityMapperHelper = new QuantityMapperHelper();
  private final InvoiceMapperHelper invoiceMapperHelper = new InvoiceMapperHelper();

  @Override
  public Invoice mapFromDto(InvoiceDto dto, Locale locale) {
    if (dto == null) {
      return null;
    }

    Invoice invoice = new Invoice();

    if (dto.getId() != null) {
      invoice.setNumber(dto.getId());
    }
    if (dto.getDate() != null) {
      // The same date string serves as the invoice name and, through the helper, as the
      // locale-aware start period.
      invoice.setName(dto.getDate());
    }
    if (dto.getDate() != null) {
      invoice.setStartPeriod(invoiceMapperHelper.getStartPeriod(dto.getDate(), locale));
    }
    if (dto.getAmount() != null) {
      invoice.setPrice(quantityMapperHelper.getQuantity(dto.getAmount()));
    }
    try {
      if (dto.getDateDetail() != null) {
        // Parses with the pattern dd-MM-yyyy and the default locale; a string that does not match
        // surfaces as an unchecked RuntimeException that wraps the ParseException.
        invoice.setDueDate(new SimpleDateFormat("dd-MM-yyyy").parse(dto.getDateDetail()));
      }
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
    if (dto.getStatus() != null) {
      invoice.setStatus(invoiceMapperHelper.mapToInvoiceStatus(dto.getStatus()));
    }
    if (dto.getInvoiceDetailUrl() != null) {
      invoice.setInvoiceDetailUrl(dto.getInvoiceDetailUrl());
    }

    return invoice;
  }

  @Override
  public Invoice mapFromDto(InvoiceDetailDto dto, Locale locale, String detailUrl) {
    if (dto == null) {
      return null;
    }

    Invoice invoice = new Invoice();

    if (dto.getInvoiceUrl() != null) {
      invoice.setInvoiceUrl(invoiceMapperHelper.mapToUrl(dto.getInvoiceUrl(), detailUrl));
    }
    if (dto.getPaymentUrl() != null) {
      invoice.setPaymentUrl(invoiceMapperHelper.mapToUrl(dto.getPaymentUrl(), detailUrl));
    }
    // The subsections go to the helper even when null; items are set only if the helper returns a
    // list.
    List<InvoiceItem> items = invoiceMapperHelper.mapToInvoiceItems(dto.getInvoiceSubsections());
    if (items != null) {
      invoice.setItems(items);
    }

    return invoice;
  }

}
