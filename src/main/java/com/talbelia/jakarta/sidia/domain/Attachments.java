/*
 * Maps one row of the attachments table. Each row holds a generated id plus title, file, file type
 * and description strings, and inherits whatever DateAudit adds.
 */
package com.talbelia.jakarta.sidia.domain;

import com.talbelia.jakarta.sidia.audit.DateAudit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "attachments")
public class Attachments extends DateAudit
{

  /**
   * With IDENTITY generation the database column assigns the value, so id stays null on a new
   * instance until it is inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String attTitle;

  private String attFile;

  /**
   * Stored as free text; nothing in this class checks it against the value in attFile.
   */
  private String fileType;

  private String attDescription;

  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public String getAttTitle()
  {
    return attTitle;
  }

  public void setAttTitle(String attTitle)
  {
    this.attTitle = attTitle;
  }

  public String getAttFile()
  {
    return attFile;
  }

  public void setAttFile(String attFile)
  {
    this.attFile = attFile;
  }

  public String getFileType()
  {
    return fileType;
  }

  public void setFileType(String fileType)
  {
    this.fileType = fileType;
  }

  public String getAttDescription()
  {
    return attDescription;
  }

  public void setAttDescription(String attDescription)
  {
    this.attDescription = attDescription;
  }
}
